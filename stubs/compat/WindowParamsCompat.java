// Stand-in for androidx.core's window params compat.
package compat;

import android.view.WindowManager;

public final class WindowParamsCompat {
    public static void setCutoutMode(WindowManager.LayoutParams params, int mode) {
        params.layoutInDisplayCutoutMode = mode;
    }
}
