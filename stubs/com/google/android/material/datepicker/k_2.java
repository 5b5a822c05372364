// Stand-in for a material library internal.
package com.google.android.material.datepicker;

public class k_2 {
    public void H() {
        throw new UnsupportedOperationException();
    }
}
