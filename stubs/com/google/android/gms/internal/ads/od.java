// Stand-in for androidx.emoji2's metadata repository.
package com.google.android.gms.internal.ads;

import android.graphics.Typeface;

public final class od {
    public final Typeface typeface;
    public final Object metadata;

    public od(Typeface typeface, Object metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
