// Stand-in for MPAndroidChart's ChartAnimator: only the members this app calls.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

/**
 * Holds the y phase (0 to 1) that renderers scale bar heights by. An ObjectAnimator drives
 * "phaseY"; the update listener redraws the chart on each step.
 */
public class ChartAnimator {
    public final ValueAnimator.AnimatorUpdateListener listener;
    private float phaseY = 1f;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        this.listener = listener;
    }

    public float getPhaseY() {
        return phaseY;
    }

    public void setPhaseY(float phaseY) {
        this.phaseY = phaseY;
    }
}
