// Stand-in for androidx.core's window params compat.
package A0;

import android.view.WindowManager;

public final class b_2 {
    public static void x(WindowManager.LayoutParams params, int mode) {
        params.layoutInDisplayCutoutMode = mode;
    }
}
