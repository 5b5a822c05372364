// Stand-in for coroutine and theme helpers.
package K2;

import android.content.Context;
import android.util.TypedValue;

public final class b_2 {
    public static o2.a_2 d(Object deferred) {
        return new o2.a_2();
    }

    public static TypedValue b0(Context context, int attr) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }
}
