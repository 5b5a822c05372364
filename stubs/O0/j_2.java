// Stand-in for the ads SDK's banner view: keeps its settings and state, shows no ad.
package O0;

import adapi.BannerSize;
import adapi.LoadRequest;

import android.content.Context;
import android.widget.FrameLayout;

public class j_2 extends FrameLayout {
    public String adUnitId;
    public BannerSize adSize;
    public LoadRequest request;
    public boolean paused;
    public boolean destroyed;

    public j_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    public void b(LoadRequest request) {
        this.request = request;
    }

    public void a() {
        destroyed = true;
    }

    public void c() {
        paused = true;
    }

    public void d() {
        paused = false;
    }
}
