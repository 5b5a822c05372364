// Stand-in for the ads SDK's loaded interstitial: showing reports shown, then dismissed.
package com.google.android.gms.internal.ads;

import adbridge.AdDelegate;
import adbridge.ContentCallbackWrapper;

import android.app.Activity;

import interstitial.FullScreenAd;

public final class ha extends FullScreenAd {
    public AdDelegate delegate = new AdDelegate();

    @Override
    public void show(Activity activity) {
        ContentCallbackWrapper callback = delegate.callback;
        if (callback != null) {
            callback.onShown();
            callback.onDismissed();
        }
    }
}
