// Stand-in for a vector drawable compat with its constant state.
package vectors;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class VectorCompat extends Drawable {
    public Drawable.ConstantState constantState;

    /**
     * Draws nothing and ignores alpha and filters here.
     */
    public void draw(Canvas canvas) {
    }

    public void setAlpha(int alpha) {
    }

    public void setColorFilter(ColorFilter filter) {
    }

    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
