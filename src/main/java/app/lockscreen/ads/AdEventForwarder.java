/*
 * Receives full-screen ad callbacks and routes them by kind. For kind 0 it clears the Splash's
 * stored interstitial on show, failure or dismissal, and on dismissal picks the next screen from
 * saved flags and live permission state. For kind 1 it casts the target to hr and relays show and
 * dismiss as onAdOpened and onAdClosed on that object's listener, logging any RemoteException.
 * Kind 0 reaches the Splash through the AdLoadCallback it was built with.
 */
package app.lockscreen.ads;

import adapi.ContentCallback;
import adutil.AdLog;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Log;

import checks.ThreadGuard;

import com.cyverel.emoji.lock.screen.pin.secure.LockSettingPreference;
import com.cyverel.emoji.lock.screen.pin.secure.PermissionScreen1;
import com.cyverel.emoji.lock.screen.pin.secure.PermissionScreen2;
import com.cyverel.emoji.lock.screen.pin.secure.R;
import com.cyverel.emoji.lock.screen.pin.secure.Splash;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.Va;
import com.google.android.gms.internal.ads.hr;

import mediation.InterstitialListener;

// kind 0: the splash interstitial; kind 1: events forwarded from the mediation adapter.
public final class AdEventForwarder extends ContentCallback
{
    /**
     * Fixed by the constructor used; every switch below treats any value other than 0 as the relay
     * case.
     */
    public final int kind;
    /**
     * An AdLoadCallback for kind 0 and the passed listener for kind 1; each branch casts it back
     * to the type that branch needs.
     */
    public final Object target;
    
    public AdEventForwarder(final AdLoadCallback target) {
        super();
        this.kind = 0;
        this.target = target;
    }
    
    public AdEventForwarder(final AbstractAdViewAdapter abstractAdViewAdapter, final InterstitialListener target) {
        super();
        this.kind = 1;
        this.target = target;
    }
    
    @Override
    public final void onDismissed() {
        switch (this.kind) {
            default:
                final hr adapterListener = (hr)this.target;
                ThreadGuard.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.debug("Adapter called onAdClosed.");
                try {
                    ((Va)adapterListener.listener).onAdClosed();
                }
                catch (final RemoteException ex) {
                    // A failed remote call is logged and swallowed, so dismissal never throws
                    // here.
                    AdLog.error("#007 Could not call remote method.", ex);
                }
                return;
            case 0: {
                Log.d("TAG", "The ad was dismissed.");
                final AdLoadCallback adLoadCallback = (AdLoadCallback)this.target;
                final Splash splash = (Splash)adLoadCallback.target;
                splash.interstitialAd = null;
                final boolean overlayAsked = splash.preferences.getBoolean("_first_Perm1", false);
                // Continue to the first permission screen still needed, otherwise to the lock settings.
                if (!overlayAsked) {
                    boolean needsOverlay;
                    // Only API 23 and above have a runtime overlay check; below that the flag is
                    // saved so later dismissals skip this block, and PermissionScreen1 is not
                    // opened.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        needsOverlay = !Settings.canDrawOverlays(splash);
                    }
                    else {
                        final SharedPreferences.Editor edit = splash.preferences.edit();
                        edit.putBoolean("_first_Perm1", true);
                        edit.apply();
                        needsOverlay = false;
                    }
                    // Example: _first_Perm1 unset on API 30 without overlay access gives true
                    // here, so PermissionScreen1 opens; with access already granted the flag stays
                    // unsaved and the flow falls through to the notification checks.
                    if (needsOverlay) {
                        splash.startActivity(new Intent(splash.getApplicationContext(), PermissionScreen1.class));
                        // The transition is applied right after startActivity, and finish removes
                        // the Splash so back does not return to it; each branch below repeats
                        // this.
                        splash.overridePendingTransition(R.anim.screen_in, R.anim.screen_out);
                        splash.finish();
                        return;
                    }
                }
                // NotificationAccessObserver writes second_Perm2 once notification access is seen,
                // so a true value skips the settings lookup.
                if (splash.preferences.getBoolean("second_Perm2", false)) {
                    splash.startActivity(new Intent(splash.getApplicationContext(), LockSettingPreference.class));
                    splash.overridePendingTransition(R.anim.screen_in, R.anim.screen_out);
                    splash.finish();
                    return;
                }
                final String enabledListeners = Settings.Secure.getString(splash.getContentResolver(), "enabled_notification_listeners");
                final String packageName = splash.getPackageName();
                // A null setting counts as not granted; the test is a plain substring match on the
                // package name.
                final boolean listenerEnabled = (enabledListeners != null && enabledListeners.contains(packageName));
                if (!listenerEnabled) {
                    splash.startActivity(new Intent(splash.getApplicationContext(), PermissionScreen2.class));
                    splash.overridePendingTransition(R.anim.screen_in, R.anim.screen_out);
                    splash.finish();
                    return;
                }
                splash.startActivity(new Intent(splash.getApplicationContext(), LockSettingPreference.class));
                splash.overridePendingTransition(R.anim.screen_in, R.anim.screen_out);
                splash.finish();
            }
        }
    }
    
    @Override
    public void onFailedToShow() {
        switch (this.kind) {
            // Case 0 falls through to the empty default; other kinds ignore a failed show.
            case 0: {
                ((Splash)((AdLoadCallback)this.target).target).interstitialAd = null;
                Log.d("TAG", "The ad failed to show.");
            }
            default: {}
        }
    }
    
    @Override
    public final void onShown() {
        switch (this.kind) {
            default: {
                final hr adapterListener = (hr)this.target;
                ThreadGuard.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.debug("Adapter called onAdOpened.");
                try {
                    ((Va)adapterListener.listener).onAdOpened();
                    return;
                }
                catch (final RemoteException ex) {
                    AdLog.error("#007 Could not call remote method.", ex);
                    return;
                }
            }
            case 0: {
                ((Splash)((AdLoadCallback)this.target).target).interstitialAd = null;
                Log.d("TAG", "The ad was shown.");
            }
        }
    }
}
