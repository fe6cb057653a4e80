// Stand-in for material's TextInputLayout: a vertical LinearLayout that shows an error text below
// its field and draws a box stroke; only the members this app calls.
package com.google.android.material.textfield;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextInputLayout extends LinearLayout {

    /** Added as the last child on the first setError; hidden while there is no error. */
    private TextView errorView;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** An empty text hides the error. */
    public void setError(CharSequence error) {
        if (errorView == null) {
            errorView = new TextView(getContext());
            errorView.setTextColor(Color.RED);
            addView(errorView);
        }
        errorView.setText(error);
        errorView.setVisibility(TextUtils.isEmpty(error) ? View.GONE : View.VISIBLE);
    }

    public void setBoxStrokeColor(int color) {
        GradientDrawable box = new GradientDrawable();
        box.setStroke(Math.round(getResources().getDisplayMetrics().density), color);
        setBackground(box);
    }
}
