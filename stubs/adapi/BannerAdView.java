// Stand-in for the ads SDK's banner ad view.
package adapi;

import android.content.Context;

public final class BannerAdView extends BaseAdView {
    public BannerAdView(Context context) {
        super(context);
    }
}
