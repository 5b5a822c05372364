// Stand-in for the ads SDK's remote interstitial listener.
package com.google.android.gms.internal.ads;

import adutil.AdLog;

import android.os.RemoteException;

public class Va {
    public void b() throws RemoteException {
        AdLog.debug("onAdClosed");
    }

    public void r() throws RemoteException {
        AdLog.debug("onAdOpened");
    }
}
