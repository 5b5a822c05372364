// Stand-in for the ads SDK's interstitial load callback.
package interstitial;

import adapi.LoadFailure;

public abstract class AdLoadListener {
    public abstract void onLoadFailed(LoadFailure failure);

    public abstract void onLoaded(Object ad);
}
