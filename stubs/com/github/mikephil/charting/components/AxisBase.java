// Stand-in for MPAndroidChart's AxisBase: only the members this app calls.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class AxisBase extends ComponentBase {
    /** Formats the axis values into labels. */
    public ValueFormatter f;
    /** Label count (2 to 25). */
    public int n = 6;
    /** Granularity (smallest step between labels) and whether it is on; the chart always applies it. */
    public float o = 1f;
    public boolean p = false;
    /** Line switches the app sets; this stand-in draws no grid or axis line. */
    public boolean q = true;
    public boolean r = true;
    /**
     * Custom minimum / maximum set, the minimum, the maximum and the range between them; the chart
     * always spans the minimum to the maximum, which the app sets with its data.
     */
    public boolean x = false;
    public boolean y = false;
    public float A = 0f;
    public float z = 0f;
    public float B = 0f;
}
