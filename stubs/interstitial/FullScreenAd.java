// Stand-in for the ads SDK's interstitial ad: loads locally, no network.
package interstitial;

import adapi.LoadFailure;
import adapi.LoadRequest;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.ha;

public abstract class FullScreenAd {
    /**
     * Answers at once offline, unlike the SDK's network load; blank units fail.
     */
    public static void load(Context context, String unit, LoadRequest request, AdLoadListener listener) {
        if (unit == null || unit.isEmpty()) {
            listener.onLoadFailed(new LoadFailure("Invalid ad unit id"));
        } else {
            listener.onLoaded(new ha());
        }
    }

    public abstract void show(Activity activity);
}
