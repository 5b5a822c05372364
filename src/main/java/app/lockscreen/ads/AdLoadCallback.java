/*
 * Handles the outcome of an interstitial load for either the Splash (kind 0) or an AdScreen (any
 * other kind), storing the loaded ad, or null on failure, on the target. For the Splash it also
 * updates the start button background and hides the loader. On success it attaches an
 * AdEventForwarder, so the ad's dismiss, show and failure events come back to the Splash through
 * this object.
 */
package app.lockscreen.ads;

import adapi.LoadFailure;
import adbridge.AdDelegate;
import adbridge.ContentCallbackWrapper;
import adutil.AdLog;

import android.os.RemoteException;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.cyverel.emoji.lock.screen.pin.secure.R;
import com.cyverel.emoji.lock.screen.pin.secure.Splash;
import com.google.android.gms.internal.ads.ha;

import interstitial.AdLoadListener;
import interstitial.FullScreenAd;

import screens.AdScreen;

public final class AdLoadCallback extends AdLoadListener
{
    /**
     * Selects how target is cast: 0 means Splash, every other value AdScreen.
     */
    public final int kind;
    public final KeyEvent.Callback target;
    
    public AdLoadCallback(final KeyEvent.Callback target, final int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void onLoadFailed(final LoadFailure failure) {
        switch (this.kind) {
            default: {
                ((AdScreen)this.target).interstitialAd = null;
                return;
            }
            case 0: {
                Log.i("TAG", failure.message);
                final Splash splash = (Splash)this.target;
                splash.interstitialAd = null;
                splash.actionButton.setBackgroundResource(R.drawable.btn_start_failed);
                // The loader hides on both failure and success, with a different button background
                // each time.
                splash.loadingView.setVisibility(View.INVISIBLE);
            }
        }
    }
    
    @Override
    public final void onLoaded(final Object o) {
        switch (this.kind) {
            // Non-Splash targets only get the ad stored; no content callback is attached for them
            // here.
            default: {
                ((AdScreen)this.target).interstitialAd = (FullScreenAd)o;
                return;
            }
            case 0: {
                final FullScreenAd ad = (FullScreenAd)o;
                final Splash splash = (Splash)this.target;
                splash.interstitialAd = ad;
                Log.i("TAG", "onAdLoaded");
                splash.actionButton.setBackgroundResource(R.drawable.btn_start_ready);
                splash.loadingView.setVisibility(View.INVISIBLE);
                final FullScreenAd loaded = splash.interstitialAd;
                // The forwarder keeps this callback and reaches the Splash through its target; if
                // the ad's delegate is null, no content callback is attached.
                final AdEventForwarder listener = new AdEventForwarder(this);
                final ha adImpl = (ha)loaded;
                try {
                    final AdDelegate delegate = adImpl.delegate;
                    if (delegate != null) {
                        delegate.setContentCallback(new ContentCallbackWrapper(listener));
                    }
                }
                catch (final RemoteException ex) {
                    // A RemoteException while attaching is only logged; the ad stays stored and
                    // the button already shows ready.
                    AdLog.error("#007 Could not call remote method.", ex);
                }
            }
        }
    }
}
