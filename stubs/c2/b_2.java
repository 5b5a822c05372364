// Stand-in for an animated vector drawable made from its shared state.
package c2;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public final class b_2 extends Drawable {
    public final a_2 state;

    public b_2(a_2 state) {
        this.state = state;
    }

    public void draw(Canvas canvas) {
        state.a.draw(canvas);
    }

    public void setAlpha(int alpha) {
        state.a.setAlpha(alpha);
    }

    public void setColorFilter(ColorFilter filter) {
        state.a.setColorFilter(filter);
    }

    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
