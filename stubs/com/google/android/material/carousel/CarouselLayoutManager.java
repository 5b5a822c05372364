// Stand-in for a material library internal.
package com.google.android.material.carousel;

public class CarouselLayoutManager {
    public void l0() {
    }
}
