// Stand-in for a material library internal.
package com.google.android.material.timepicker;

public class e_2 {
    public void f() {
    }
}
