// Stand-in for MPAndroidChart's ViewPortHandler (and the value-to-pixel part of its Transformer).
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** The chart's content area and the value window shown in it. */
public class ViewPortHandler {
    public final RectF contentRect = new RectF();
    private float xMin, xMax, yMin, yMax;

    public void setValueRange(float xMin, float xMax, float yMin, float yMax) {
        this.xMin = xMin;
        this.xMax = xMax;
        this.yMin = yMin;
        this.yMax = yMax;
    }

    /** Turns (x, y) value pairs into pixels in place; y grows upwards. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = contentRect.left + (pts[i] - xMin) / (xMax - xMin) * contentRect.width();
            pts[i + 1] = contentRect.bottom - (pts[i + 1] - yMin) / (yMax - yMin) * contentRect.height();
        }
    }
}
