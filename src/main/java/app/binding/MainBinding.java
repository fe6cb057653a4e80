/*
 * Holds the measuring screen's views: the heartbeat animation, the graph surface, the back and
 * help images, the progress bar and two labels. Thirteen views come in and seven are kept. The
 * root, the LinearLayout, the native container, rcvText, textureView2 and tv1 are not stored.
 */
package app.binding;

import android.view.TextureView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;

/** Binding for R.layout.activity_main (MainActivity). */
public final class MainBinding {
    public final LottieAnimationView aHeartBeat;
    /**
     * Only the TextureView passed as graphTextureView is kept; the one passed as textureView2 is
     * not.
     */
    public final TextureView graphTextureView;
    public final AppCompatImageView imgBack;
    public final AppCompatImageView imgQuestion;
    public final ProgressBar progressBar;
    public final AppCompatTextView textView;
    public final TextView tvProgress;

    /**
     * Arguments are positional. The two TextureViews and the two AppCompatImageViews share types,
     * so swapping either pair compiles and binds the wrong view.
     */
    public MainBinding(RelativeLayout root, LottieAnimationView aHeartBeat, LinearLayout constraintLayout, TextureView graphTextureView, AppCompatImageView imgBack, AppCompatImageView imgQuestion, FrameLayout nativeMain, ProgressBar progressBar, RelativeLayout rcvText, AppCompatTextView textView, TextureView textureView2, TextView tv1, TextView tvProgress) {
        this.aHeartBeat = aHeartBeat;
        this.graphTextureView = graphTextureView;
        this.imgBack = imgBack;
        this.imgQuestion = imgQuestion;
        this.progressBar = progressBar;
        this.textView = textView;
        this.tvProgress = tvProgress;
    }
}
