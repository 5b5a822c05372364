// Stand-in for androidx.core's activity recreation hooks; no hidden framework members are looked up.
package recreation;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ActivityRecreator {
    public static Method requestRelaunchMethod;
    public static Method performStopMethod;
    public static Method performStopLegacyMethod;
    public static Field tokenField;
    public static Field threadField;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
