// Stand-in for androidx.emoji2's metadata loader callback.
package loading;

import com.google.android.gms.internal.ads.od;

public abstract class LoaderCallback {
    public abstract void onLoaded(od repo);

    public abstract void onFailed(Throwable error);
}
