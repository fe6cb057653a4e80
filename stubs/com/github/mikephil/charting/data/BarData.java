// Stand-in for MPAndroidChart's BarData (one data set): only the members this app calls.
package com.github.mikephil.charting.data;

public class BarData {
    public final DataSet dataSet;
    /** Bar width in x units. */
    public float barWidth = 0.85f;

    public BarData(DataSet dataSet) {
        this.dataSet = dataSet;
    }
}
