package x1;

import android.content.Context;
import android.preference.PreferenceManager;

public abstract class f {
    /**
     * Whether the lock is on, as stored with the PIN switch.
     */
    public static boolean u(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("LockScreenUnlock", false);
    }
}
