// Stand-in for MPAndroidChart's BarEntry: only the members this app calls.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    /** Data attached to the entry. */
    public Object data;

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
