// Stand-in for a material library internal.
package com.google.android.material.sidesheet;

import androidx.customview.widget.ViewDragHelper;

public class SideSheetBehavior {
    public ViewDragHelper dragHelper;
    public int state;

    public void setState(int state) {
        this.state = state;
    }
}
