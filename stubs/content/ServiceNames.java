// Stand-in for androidx.core's map of system service classes to names.
package content;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.HashMap;
import java.util.Map;

public final class ServiceNames {
    public static final Map<Class<?>, String> names = new HashMap<>();

    static {
        names.put(InputMethodManager.class, Context.INPUT_METHOD_SERVICE);
    }
}
