// Stand-in for the ads SDK's wrapper that hands full-screen events to a ContentCallback.
package adbridge;

import adapi.ContentCallback;

public final class ContentCallbackWrapper {
    public final ContentCallback callback;

    public ContentCallbackWrapper(ContentCallback callback) {
        this.callback = callback;
    }

    public void onShown() {
        callback.onShown();
    }

    public void onDismissed() {
        callback.onDismissed();
    }
}
