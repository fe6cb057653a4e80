package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.xf.zhengjuexpert.R;

import util.ViewBindings;

/**
 * Binding shared by three layouts: R.layout.fragment_profile (ProfileFragment: recyclerView), an
 * R.layout.item_profile row (ProfileAdapter: image, text) and the two-button popup
 * R.layout.popup_permission, built by {@link #inflate} (BPMResultActivity's delete dialog:
 * cancelText, confirmText). The fields of the other forms stay null.
 */
public final class DialogBinding {
    public final View root;
    public final Object recyclerView;
    public final Object image;
    public final Object text;
    public final AppCompatTextView cancelText;
    public final AppCompatTextView confirmText;

    public DialogBinding(RelativeLayout root, RecyclerView recyclerView, AppCompatTextView title) {
        this(root, recyclerView, null, null, null, null);
    }

    public DialogBinding(CardView root, AppCompatImageView image, AppCompatTextView text) {
        this(root, null, image, text, null, null);
    }

    private DialogBinding(View root, Object recyclerView, Object image, Object text, AppCompatTextView cancelText, AppCompatTextView confirmText) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.image = image;
        this.text = text;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }

    /** Inflates the popup; throws naming the first of its two labels that is missing. */
    public static DialogBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.popup_permission, null, false);
        int id = R.id.tv_no_cancel;
        AppCompatTextView cancelText = ViewBindings.findChildViewById(view, id);
        if (cancelText != null) {
            id = R.id.tv_yes_delete;
            AppCompatTextView confirmText = ViewBindings.findChildViewById(view, id);
            if (confirmText != null) {
                return new DialogBinding((LinearLayout) view, null, null, null, cancelText, confirmText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public View getRoot() {
        return root;
    }
}
