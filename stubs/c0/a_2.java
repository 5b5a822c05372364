// Stand-in for the Topics API's suspend block.
package c0;

public final class a_2 {
    public final b_2 client;
    public final e0.a_2 request;

    public a_2(b_2 client, e0.a_2 request, Object continuation) {
        this.client = client;
        this.request = request;
    }
}
