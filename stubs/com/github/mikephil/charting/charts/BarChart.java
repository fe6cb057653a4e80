// Stand-in for MPAndroidChart's BarChart: only the members this app calls. It draws its data
// through the renderer that the app sets, plus the x-axis labels from the axis' formatter.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChart extends View {
    /** The animator; its update listener redraws the chart. */
    private final ChartAnimator animator = new ChartAnimator(animation -> postInvalidate());
    private final XAxis xAxis = new XAxis();
    private final ComponentBase legend = new ComponentBase();
    private final ComponentBase description = new ComponentBase();
    private final AxisBase axisRight = new AxisBase();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;
    private DataRenderer renderer;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        labelPaint.setColor(Color.BLACK);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(10 * getResources().getDisplayMetrics().density);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public ComponentBase getLegend() {
        return legend;
    }

    public ComponentBase getDescription() {
        return description;
    }

    public AxisBase getAxisRight() {
        return axisRight;
    }

    public ChartAnimator getAnimator() {
        return animator;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public BarData getBarData() {
        return data;
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public void setRenderer(DataRenderer renderer) {
        this.renderer = renderer;
        invalidate();
    }

    /** No value texts are drawn here, so the count is not kept. */
    public void setMaxVisibleValueCount(int count) {
    }

    /** The bars are not selectable here, so the listener is not kept. */
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) {
            return;
        }
        // The value window: x from the axis' minimum to its maximum (the app sets both with the
        // data), y spanning 0 and every value.
        DataSet set = data.dataSet;
        float minY = 0f, maxY = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float y = set.getEntryForIndex(i).y;
            minY = Math.min(minY, y);
            maxY = Math.max(maxY, y);
        }
        viewPortHandler.contentRect.set(0, 0, getWidth(), getHeight() - labelPaint.getTextSize() * 1.5f);
        viewPortHandler.setValueRange(xAxis.axisMinimum, xAxis.axisMaximum, minY, maxY > minY ? maxY : minY + 1f);
        renderer.drawData(canvas);

        // Labels at steps of range / label count, never finer than the granularity.
        float step = Math.max((xAxis.axisMaximum - xAxis.axisMinimum) / xAxis.labelCount, xAxis.granularity);
        float[] pt = new float[2];
        for (float v = (float) Math.ceil(xAxis.axisMinimum / step) * step; v <= xAxis.axisMaximum; v += step) {
            pt[0] = v;
            pt[1] = minY;
            viewPortHandler.pointValuesToPixel(pt);
            canvas.drawText(xAxis.valueFormatter.getAxisLabel(v, xAxis), pt[0], getHeight() - labelPaint.descent(), labelPaint);
        }
    }
}
