// Stand-in for androidx.core's content info builder below API 31.
package compat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public final class LegacyContentBuilder implements ContentBuilder {
    public ClipData clip;
    public int source;
    public Uri linkUri;
    public Bundle extras;

    public void setLinkUri(Uri uri) {
        linkUri = uri;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    /**
     * Returns only the clip; androidx builds a ContentInfoCompat instead.
     */
    public Object build() {
        return clip;
    }
}
