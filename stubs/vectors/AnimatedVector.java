// Stand-in for an animated vector drawable made from its shared state.
package vectors;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public final class AnimatedVector extends Drawable {
    public final AnimatedVectorState state;

    public AnimatedVector(AnimatedVectorState state) {
        this.state = state;
    }

    public void draw(Canvas canvas) {
        state.vector.draw(canvas);
    }

    public void setAlpha(int alpha) {
        state.vector.setAlpha(alpha);
    }

    public void setColorFilter(ColorFilter filter) {
        state.vector.setColorFilter(filter);
    }

    /**
     * Always translucent here; AnimatedVectorDrawableCompat asks its inner vector.
     */
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
