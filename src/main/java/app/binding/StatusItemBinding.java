package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding shared by two layouts: an R.layout.item_status row (StatusAdapter: background, icon,
 * name, root) and R.layout.activity_guide (GuideActivity: imageView, buttonView). Each form
 * sets only the fields its caller reads; the others stay null. The trailing int is the form number
 * the callers pass (3 and 1); nothing reads it.
 */
public final class StatusItemBinding {
    private View root;
    public Object background;
    public Object icon;
    public Object name;
    public Object imageView;
    public Object buttonView;

    public StatusItemBinding(LinearLayout root, LinearLayout background, AppCompatImageView icon, AppCompatTextView name, int mode) {
        this.root = root;
        this.background = background;
        this.icon = icon;
        this.name = name;
    }

    public StatusItemBinding(RelativeLayout root, LottieAnimationView animLoading, AppCompatButton buttonView, AppCompatImageView imageView, int mode) {
        this.imageView = imageView;
        this.buttonView = buttonView;
    }

    public View getRoot() {
        return root;
    }
}
