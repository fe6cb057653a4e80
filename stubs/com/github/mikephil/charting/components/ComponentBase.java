// Stand-in for MPAndroidChart's ComponentBase: only the members this app calls.
package com.github.mikephil.charting.components;

/** Base of the chart parts (axes, legend, description). */
public class ComponentBase {
    /** Enabled; the app turns off the legend, description and right axis, which are not drawn here. */
    public boolean enabled = true;
}
