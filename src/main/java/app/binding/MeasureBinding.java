/*
 * Holds the measure tab's controls: the flash and sound buttons, the help image, the start
 * animation and two labels. The constructor receives ten views and keeps six. The root and the
 * three container layouts are not stored.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;

/** Binding for R.layout.fragment_measure (MeasureFragment). */
public final class MeasureBinding {
    public final AppCompatButton flashButton;
    public final AppCompatButton soundButton;
    public final AppCompatImageView questionImage;
    public final LottieAnimationView startAnimation;
    public final AppCompatTextView heartMonitorText;
    public final AppCompatTextView startFirstText;

    /**
     * flashButton and soundButton are both AppCompatButton, as are both texts AppCompatTextView.
     * Swapping either pair compiles but wires the wrong control.
     */
    public MeasureBinding(LinearLayout root, AppCompatButton flashButton, AppCompatButton soundButton, AppCompatImageView questionImage, LottieAnimationView startAnimation, RelativeLayout layout, LinearLayout layoutButton, FrameLayout layoutIcon, AppCompatTextView heartMonitorText, AppCompatTextView startFirstText) {
        this.flashButton = flashButton;
        this.soundButton = soundButton;
        this.questionImage = questionImage;
        this.startAnimation = startAnimation;
        this.heartMonitorText = heartMonitorText;
        this.startFirstText = startFirstText;
    }
}
