// Stand-in for MPAndroidChart's ValueFormatter: only the members this app calls.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public abstract class ValueFormatter {
    /** The label for an axis value. */
    public abstract String getAxisLabel(float value, AxisBase axis);
}
