// Stand-in for androidx.core's typeface compat.
package support;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

public final class TypefaceFactory {
    public static final TypefaceFactory instance = new TypefaceFactory();

    /**
     * Ignores the fonts, giving a default typeface.
     */
    public Typeface createFromFonts(Context context, FontsContractCompat.FontInfo[] fonts, int style) {
        return Typeface.defaultFromStyle(style);
    }
}
