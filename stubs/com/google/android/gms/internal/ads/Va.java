// Stand-in for the ads SDK's remote interstitial listener.
package com.google.android.gms.internal.ads;

import adutil.AdLog;

import android.os.RemoteException;

public class Va {
    public void onAdClosed() throws RemoteException {
        AdLog.debug("onAdClosed");
    }

    public void onAdOpened() throws RemoteException {
        AdLog.debug("onAdOpened");
    }
}
