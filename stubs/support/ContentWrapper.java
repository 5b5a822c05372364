// Stand-in for androidx.core's content info wrapper and its API 31 builder.
package support;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import compat.ContentBuilder;

public final class ContentWrapper implements ContentBuilder {
    public Object wrapped;
    public final int source;
    public Uri linkUri;
    public Bundle extras;

    public ContentWrapper(ClipData clip, int source) {
        this.wrapped = clip;
        this.source = source;
    }

    public void setLinkUri(Uri uri) {
        linkUri = uri;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    /**
     * Returns the raw clip, ignoring link and extras, not a ContentInfoCompat.
     */
    public Object build() {
        return wrapped;
    }
}
