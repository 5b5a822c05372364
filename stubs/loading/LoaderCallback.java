// Stand-in for androidx.emoji2's metadata loader callback.
package loading;

import metadata.MetadataRepo;

public abstract class LoaderCallback {
    public abstract void onLoaded(MetadataRepo repo);

    public abstract void onFailed(Throwable error);
}
