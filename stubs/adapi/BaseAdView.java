// Stand-in for the ads SDK's banner view: keeps its settings and state, shows no ad.
package adapi;

import android.content.Context;
import android.widget.FrameLayout;

public class BaseAdView extends FrameLayout {
    public String adUnitId;
    public BannerSize adSize;
    public LoadRequest request;
    public boolean paused;
    public boolean destroyed;

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    /**
     * Only stores the request; a real ads SDK banner would load an ad.
     */
    public void loadAd(LoadRequest request) {
        this.request = request;
    }

    public void destroy() {
        destroyed = true;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }
}
