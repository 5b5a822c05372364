// Stand-in for a material library internal.
package com.google.android.material.sidesheet;

import dragging.DragHelper;

public class SideSheetBehavior {
    public DragHelper i;
    public int h;

    public void r(int state) {
        h = state;
    }
}
