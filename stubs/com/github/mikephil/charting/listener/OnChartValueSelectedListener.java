// Stand-in for MPAndroidChart's OnChartValueSelectedListener: the app implements it with no methods.
package com.github.mikephil.charting.listener;

public interface OnChartValueSelectedListener {
}
