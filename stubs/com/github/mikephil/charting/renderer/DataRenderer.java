// Stand-in for MPAndroidChart's DataRenderer: the base type that BarChart.setRenderer takes.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

public abstract class DataRenderer {
    /** Draws the chart's data onto the canvas. */
    public abstract void drawData(Canvas canvas);
}
