/*
 * Builds a RippleDrawable whose content is a white oval shrunk by the same inset on every side,
 * with the ripple color read from the theme's colorControlHighlight.
 */
package ripple;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.TypedValue;

import com.cyverel.emoji.lock.screen.pin.secure.R;

import androidx.core.content.ContextCompat;

import support.ThemeAttributes;

public abstract class OvalRipple {
    public static Drawable create(Context context, int inset) {
        return build(context, inset);
    }

    private static Drawable build(Context context, int inset) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.WHITE);
        gradientDrawable.setShape(GradientDrawable.OVAL);

        // The inset is in pixels and applied on all four sides, so an inset of 8 on 48 by 48
        // bounds gives a 32 by 32 oval.
        InsetDrawable insetDrawable =
                new InsetDrawable(gradientDrawable, inset, inset, inset, inset);

        ColorStateList colorStateList = ColorStateList.valueOf(Color.TRANSPARENT);
        TypedValue rippleAttr = ThemeAttributes.resolve(context, R.attr.colorControlHighlight);

        ColorStateList rippleColor = null;
        if (rippleAttr != null) {
            // A resource id means the attribute points to a color or color-state-list resource;
            // otherwise data holds the color value itself.
            if (rippleAttr.resourceId != 0) {
                rippleColor = ContextCompat.getColorStateList(context, rippleAttr.resourceId);
            } else {
                rippleColor = ColorStateList.valueOf(rippleAttr.data);
            }
        }

        // Falls back to transparent when the attribute doesn't resolve or the resource gives no
        // list.
        if (rippleColor == null) {
            rippleColor = colorStateList;
        }

        // With no mask layer the ripple is clipped to the white oval content.
        return new RippleDrawable(rippleColor,
                null,
                insetDrawable);
    }
}
