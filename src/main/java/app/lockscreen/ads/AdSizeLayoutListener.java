/*
 * On the first global layout of the PIN lock screen, computes an adaptive banner size from the ad
 * container's width in dp and the screen height. It then sets the ad unit and size on the
 * activity's adView and starts a load. The activity's adRequested flag makes this setup run once.
 */
package app.lockscreen.ads;

import adapi.BannerSize;
import adapi.LoadRequest;
import adrequest.RequestOptions;
import adruntime.AdClient;
import adutil.ClientHolder;

import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.ViewTreeObserver;
import android.view.WindowMetrics;

import com.cyverel.emoji.lock.screen.pin.secure.PinLockScreenActivity;

public final class AdSizeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{
    public final PinLockScreenActivity activity;
    
    public AdSizeLayoutListener(final PinLockScreenActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onGlobalLayout() {
        // The banner is set up only once, on the first layout pass.
        if (activity.adRequested) {
            return;
        }
        // The flag is set before any sizing, so every later layout pass returns at once.
        activity.adRequested = true;
        activity.adView.setAdUnitId("YOUR_AD_UNIT_ID");
        final boolean atLeastR = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
        // Window metrics exist only from API 30; below that the display metrics give the bounds,
        // which are used only when the container width is zero.
        final WindowMetrics currentWindowMetrics = (atLeastR ? activity.getWindowManager().getCurrentWindowMetrics() : null);
        Rect bounds;
        if (atLeastR) {
            bounds = currentWindowMetrics.getBounds();
        }
        else {
            final DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            bounds = new Rect(0, 0, metrics.widthPixels, metrics.heightPixels);
        }
        float widthPixels;
        // A container not yet laid out reports width 0, so the window or display width is used
        // instead; the int cast below truncates the dp value.
        if ((widthPixels = (float)activity.adContainer.getWidth()) == 0.0f) {
            widthPixels = bounds.width();
        }
        final int adWidth = (int)(widthPixels / activity.getResources().getDisplayMetrics().density);
        final BannerSize standardSize = BannerSize.STANDARD;
        final AdClient client = ClientHolder.client;
        final Resources resources = (activity.getApplicationContext() != null ? activity.getApplicationContext() : activity).getResources();
        DisplayMetrics displayMetrics;
        int screenHeightDp;
        if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null && resources.getConfiguration() != null) {
            screenHeightDp = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        }
        else {
            // -1 marks missing resources, display metrics or configuration, and leads to
            // BannerSize.INVALID below.
            screenHeightDp = -1;
        }
        BannerSize adSize;
        if (screenHeightDp == -1) {
            adSize = BannerSize.INVALID;
        }
        else {
            // Height follows the width, capped at 15% of the screen height (at most 90) and at least 50.
            final int maxHeight = Math.min(90, Math.round(screenHeightDp * 0.15f));
            int height;
            // Width bands in dp: up to 432 scales 320x50, 433 to 526 gives 68, 527 to 632 scales
            // 468x60, 633 to 655 gives 81, and above 655 scales 728x90.
            if (adWidth <= 655) {
                if (adWidth <= 632) {
                    if (adWidth <= 526) {
                        if (adWidth <= 432) {
                            height = Math.round(adWidth / 320.0f * 50.0f);
                        }
                        else {
                            height = 68;
                        }
                    }
                    else {
                        height = Math.round(adWidth / 468.0f * 60.0f);
                    }
                }
                else {
                    height = 81;
                }
            }
            else {
                height = Math.round(adWidth / 728.0f * 90.0f);
            }
            // Min is applied before max, so a cap under 50 (screens under about 330 dp tall) still
            // yields 50. Example: 1080 px at density 2.75 gives 392 dp and height round(61.25)=61;
            // a 2340 px screen is 851 dp, so the cap is min(90,128)=90 and the size is 392x61.
            adSize = new BannerSize(adWidth, Math.max(Math.min(height, maxHeight), 50));
        }
        // adaptive is set on whichever size was chosen, INVALID included, before it is applied.
        adSize.adaptive = true;
        activity.adView.setAdSize(adSize);
        final RequestOptions options = new RequestOptions(10);
        final LoadRequest request = new LoadRequest(options);
        activity.adView.loadAd(request);
    }
}
