// Stand-in for MPAndroidChart's BarData (one data set): only the members this app calls.
package com.github.mikephil.charting.data;

import chartdata.ListDataSet;

public class BarData {
    public final ListDataSet dataSet;
    /** Bar width in x units. */
    public float j = 0.85f;

    public BarData(ListDataSet dataSet) {
        this.dataSet = dataSet;
    }
}
