/*
 * Keeps a ViewPager2, its CircleIndicator3 and two layouts. The first constructor argument is
 * stored as topLayout and the second as bottomLayout. The ads frame and content layout arguments
 * are not kept.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import me.relex.circleindicator.CircleIndicator3;

public final class ViewPagerBinding {
    public final CircleIndicator3 indicator;
    public final ViewPager2 pager;
    public final RelativeLayout bottomLayout;
    public final RelativeLayout topLayout;
    public ViewPagerBinding(RelativeLayout parent,RelativeLayout bottom, CircleIndicator3 indicator,  FrameLayout adsViews,RelativeLayout contentLayout,  ViewPager2 pager) {

        this.topLayout = parent;
        this.bottomLayout = bottom;
        this.indicator = indicator;
        this.pager = pager;
    }

}
