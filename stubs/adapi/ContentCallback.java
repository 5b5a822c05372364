// Stand-in for the ads SDK's full-screen content callback.
package adapi;

public abstract class ContentCallback {
    public void onDismissed() {
    }

    public void onFailedToShow() {
    }

    public void onShown() {
    }
}
