// Stand-in for androidx.core's typeface compat.
package support;

import android.content.Context;
import android.graphics.Typeface;

import fonts.FontResult;

public final class TypefaceFactory {
    public static final TypefaceFactory instance = new TypefaceFactory();

    public Typeface createFromFonts(Context context, FontResult[] fonts, int style) {
        return Typeface.defaultFromStyle(style);
    }
}
