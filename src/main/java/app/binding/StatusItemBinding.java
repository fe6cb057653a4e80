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
 * name) and R.layout.activity_guide (GuideActivity: imageView, buttonView). The fields of the
 * other form stay null. The trailing int is the form number the callers pass (3 and 1); nothing
 * reads it.
 */
public final class StatusItemBinding {
    private final View root;
    public final Object background;
    public final Object icon;
    public final Object name;
    public final Object imageView;
    public final Object buttonView;

    public StatusItemBinding(LinearLayout root, LinearLayout background, AppCompatImageView icon, AppCompatTextView name, int mode) {
        this(root, background, icon, name, null, null);
    }

    public StatusItemBinding(RelativeLayout root, LottieAnimationView animLoading, AppCompatButton buttonView, AppCompatImageView imageView, int mode) {
        this(root, null, null, null, imageView, buttonView);
    }

    private StatusItemBinding(View root, Object background, Object icon, Object name, Object imageView, Object buttonView) {
        this.root = root;
        this.background = background;
        this.icon = icon;
        this.name = name;
        this.imageView = imageView;
        this.buttonView = buttonView;
    }

    public View getRoot() {
        return root;
    }
}
