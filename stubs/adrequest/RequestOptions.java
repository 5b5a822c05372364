// Stand-in for the ads SDK's request builder options.
package adrequest;

public final class RequestOptions {
    public final int a;

    public RequestOptions(int a) {
        this.a = a;
    }
}
