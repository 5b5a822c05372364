// Stand-in for the ads SDK's main-thread check.
package checks;

import android.os.Looper;

public final class ThreadGuard {
    public static void checkMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
