// Stand-in for MPAndroidChart's BarEntry: only the members this app calls.
package com.github.mikephil.charting.data;

import chartdata.ChartEntry;

public class BarEntry extends ChartEntry {
    /** Data attached to the entry. */
    public Object b;

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
