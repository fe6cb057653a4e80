// Stand-in for MPAndroidChart's AxisBase: only the members this app calls.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class AxisBase extends ComponentBase {
    /** Formats the axis values into labels. */
    public ValueFormatter valueFormatter;
    /** Label count (2 to 25). */
    public int labelCount = 6;
    /** Granularity (smallest step between labels) and whether it is on; the chart always applies it. */
    public float granularity = 1f;
    public boolean granularityEnabled = false;
    /** Line switches the app sets; this stand-in draws no grid or axis line. */
    public boolean drawGridLines = true;
    public boolean drawAxisLine = true;
    /**
     * Custom minimum / maximum set, the minimum, the maximum and the range between them; the chart
     * always spans the minimum to the maximum, which the app sets with its data.
     */
    public boolean customAxisMin = false;
    public boolean customAxisMax = false;
    public float axisMinimum = 0f;
    public float axisMaximum = 0f;
    public float axisRange = 0f;
}
