// Stand-in for a material library internal (dropdown end icon).
package endicons;

import android.widget.AutoCompleteTextView;

public class DropdownIconDelegate {
    public AutoCompleteTextView autoCompleteTextView;
    public boolean popupShowing;

    public void setEndIconChecked(boolean checked) {
    }

    public void toggleDropdown() {
    }
}
