// Stand-in for androidx.emoji2's metadata loader callback.
package loading;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.internal.ads.od;

import java.nio.MappedByteBuffer;

public abstract class LoaderCallback {
    public abstract void onLoaded(od repo);

    public abstract void onFailed(Throwable error);

    public static MappedByteBuffer mapFile(Context context, Uri uri) {
        return null;
    }
}
