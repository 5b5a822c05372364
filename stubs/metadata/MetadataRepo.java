// Stand-in for androidx.emoji2's metadata repository.
package metadata;

import android.graphics.Typeface;

public final class MetadataRepo {
    public final Typeface typeface;
    public final Object metadata;

    public MetadataRepo(Typeface typeface, Object metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
