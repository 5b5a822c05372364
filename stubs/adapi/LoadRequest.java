// Stand-in for the ads SDK's ad request.
package adapi;

import adrequest.RequestOptions;

public final class LoadRequest {
    public final RequestOptions options;

    public LoadRequest(RequestOptions options) {
        this.options = options;
    }
}
