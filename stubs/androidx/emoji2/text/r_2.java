// Stand-in for androidx.emoji2's font request loader.
package androidx.emoji2.text;

import android.content.Context;
import android.net.Uri;

import androidx.core.provider.FontsContractCompat;

import fontloading.FontFetcher;
import loading.LoaderCallback;

public class r_2 {
    public final Object p = new Object();
    public LoaderCallback t;
    public FontFetcher o;
    public Context m;

    public FontsContractCompat.FontInfo d() {
        return new FontsContractCompat.FontInfo(Uri.EMPTY, 0, 400, false, 0);
    }

    public void b() {
    }
}
