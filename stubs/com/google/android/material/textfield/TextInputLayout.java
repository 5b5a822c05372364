// Stand-in for a material library internal.
package com.google.android.material.textfield;

import android.view.View;

public class TextInputLayout {
    public View p;
}
