// Stand-in for a material library internal (password toggle end icon).
package endicons;

import android.widget.EditText;

public class PasswordToggleDelegate {
    public EditText editText;

    public void refreshIconState() {
    }
}
