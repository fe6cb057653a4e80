// Stand-in for MPAndroidChart's ComponentBase: only the members this app calls.
package com.github.mikephil.charting.components;

/** Base of the chart parts (axes, legend, description). */
public class ComponentBase {
    /** Enabled: a disabled part is not drawn. */
    public boolean a = true;
}
