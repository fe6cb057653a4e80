package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The binding for one R.layout.item_photo_model page (PhotoAdapter). The trailing int is the form
 * number the caller passes; nothing reads it.
 */
public final class PhotoModelBinding {
    private final LinearLayout root;
    public final Object image;
    public final Object text;

    public PhotoModelBinding(LinearLayout root, AppCompatImageView image, AppCompatTextView text, int mode) {
        this.root = root;
        this.image = image;
        this.text = text;
    }

    public View getRoot() {
        return root;
    }
}
