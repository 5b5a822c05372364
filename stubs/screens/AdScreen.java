// Stand-in for the ads SDK's activity that keeps an interstitial.
package screens;

import android.app.Activity;

import interstitial.FullScreenAd;

public class AdScreen extends Activity {
    public FullScreenAd interstitialAd;
}
