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

import androidx.viewbinding.ViewBindings;

/**
 * Binding shared by three layouts: R.layout.fragment_profile (ProfileFragment: recyclerView), an
 * R.layout.item_profile row (ProfileAdapter: image, text) and the two-button popup
 * R.layout.popup_permission, built by {@link #inflate} (BPMResultActivity's delete dialog:
 * root, cancelText, confirmText). Each form sets only the fields its caller reads; the others
 * stay null.
 */
public final class DialogBinding {
    public View root;
    public Object recyclerView;
    public Object image;
    public Object text;
    public AppCompatTextView cancelText;
    public AppCompatTextView confirmText;

    public DialogBinding(RelativeLayout root, RecyclerView recyclerView, AppCompatTextView title) {
        this.recyclerView = recyclerView;
    }

    public DialogBinding(CardView root, AppCompatImageView image, AppCompatTextView text) {
        this.root = root;
        this.image = image;
        this.text = text;
    }

    private DialogBinding(LinearLayout root, AppCompatTextView cancelText, AppCompatTextView confirmText) {
        this.root = root;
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
                return new DialogBinding((LinearLayout) view, cancelText, confirmText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public View getRoot() {
        return root;
    }
}
