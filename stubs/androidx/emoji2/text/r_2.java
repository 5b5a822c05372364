// Stand-in for androidx.emoji2's font request loader.
package androidx.emoji2.text;

import android.content.Context;

import fontloading.FontFetcher;
import fonts.FontResult;
import loading.LoaderCallback;

public class r_2 {
    public final Object p = new Object();
    public LoaderCallback t;
    public FontFetcher o;
    public Context m;

    public FontResult d() {
        return new FontResult();
    }

    public void b() {
    }
}
