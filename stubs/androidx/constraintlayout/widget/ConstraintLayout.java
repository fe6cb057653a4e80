// Stand-in for androidx.constraintlayout's ConstraintLayout (laid out as a RelativeLayout): the framework RelativeLayout with the constructor layouts inflate.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ConstraintLayout extends RelativeLayout {

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
