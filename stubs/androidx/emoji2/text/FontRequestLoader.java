// Stand-in for androidx.emoji2's font request loader.
package androidx.emoji2.text;

import android.content.Context;
import android.net.Uri;

import androidx.core.provider.FontsContractCompat;

import fontloading.FontFetcher;
import loading.LoaderCallback;

public class FontRequestLoader {
    public final Object lock = new Object();
    public LoaderCallback callback;
    public FontFetcher fontFetcher;
    public Context context;

    /**
     * Fixed empty-URI info; androidx queries a font provider instead.
     */
    public FontsContractCompat.FontInfo retrieveFontInfo() {
        return new FontsContractCompat.FontInfo(Uri.EMPTY, 0, 400, false, 0);
    }

    public void cleanUp() {
    }
}
