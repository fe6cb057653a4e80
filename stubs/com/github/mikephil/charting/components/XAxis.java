// Stand-in for MPAndroidChart's XAxis: only the members this app calls.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    /** Label position the app sets; this stand-in draws the labels below the bars. */
    public int position = 0;
}
