package lockui;

import android.content.Context;
import android.preference.PreferenceManager;

public abstract class LockSwitch {
    /**
     * Whether the lock is on, as stored with the PIN switch.
     */
    public static boolean isOn(Context context) {
        // The key is "LockScreenUnlock". The screen-off receiver checks "PinCodeLockScreen"
        // instead.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("LockScreenUnlock", false);
    }
}
