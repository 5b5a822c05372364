// Stand-in for a material library internal (clear-text end icon).
package endicons;

import android.widget.EditText;

public class ClearTextIconDelegate {
    public EditText editText;

    public void animateIcon(boolean show) {
    }

    public void refreshIconState() {
    }
}
