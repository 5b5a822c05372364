// Stand-in for the ads SDK's mediation interstitial listener.
package com.google.android.gms.internal.ads;

import mediation.InterstitialListener;

public final class hr implements InterstitialListener {
    public final Object listener;

    public hr(Object listener) {
        this.listener = listener;
    }
}
