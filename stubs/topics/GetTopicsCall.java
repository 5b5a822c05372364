// Stand-in for the Topics API's suspend block.
package topics;

public final class GetTopicsCall {
    public final TopicsClient client;
    public final GetTopicsRequest request;

    public GetTopicsCall(TopicsClient client, GetTopicsRequest request, Object continuation) {
        this.client = client;
        this.request = request;
    }
}
