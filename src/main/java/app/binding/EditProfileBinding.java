/*
 * Holds the edit-profile screen's views once the caller has inflated and found them. The
 * constructor takes eleven views but keeps only five: the three text inputs and the name and age
 * layouts. The root, back and save buttons, user image, sex layout and heart-monitor label are not
 * reachable through this object.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/** Binding for R.layout.activity_edit_profile (EditProfileActivity): the three inputs and the name and age layouts. */
public final class EditProfileBinding {
    public final TextInputEditText ageInput;
    public final TextInputEditText nameInput;
    /**
     * SexMenuListener writes the title of the picked menu item into this field.
     */
    public final TextInputEditText sexInput;
    public final TextInputLayout ageLayout;
    public final TextInputLayout nameLayout;

    /**
     * Arguments are positional, and several share a type: three TextInputEditTexts and three
     * TextInputLayouts. Swapping two of them still compiles but binds the wrong view.
     */
    public EditProfileBinding(RelativeLayout root, ImageView btnBack, AppCompatButton btnSave, CircleImageView imgUser, TextInputEditText ageInput, TextInputEditText nameInput, TextInputEditText sexInput, TextInputLayout ageLayout, TextInputLayout nameLayout, TextInputLayout sexLayout, AppCompatTextView tvHeartMonitor) {
        this.ageInput = ageInput;
        this.nameInput = nameInput;
        this.sexInput = sexInput;
        this.ageLayout = ageLayout;
        this.nameLayout = nameLayout;
    }
}
