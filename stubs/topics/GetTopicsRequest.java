// Stand-in for the Topics API request.
package topics;

public final class GetTopicsRequest {
}
