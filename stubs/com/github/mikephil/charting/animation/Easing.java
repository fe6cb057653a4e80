// Stand-in for MPAndroidChart's Easing: only the members this app calls.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {
    /** Linear easing, the library's first easing function. */
    public static final TimeInterpolator Linear = input -> input;
}
