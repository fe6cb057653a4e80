/*
 * Keeps a row's action button, frame, label and switch, with its root stored as parent; mode is
 * always 0. frame, label and toggle are typed Object, so callers cast them back to FrameLayout,
 * TextView and SwitchCompat. The inner and row layouts and both text views are accepted but not
 * kept.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

public final class SwitchRowBinding {
    public final AppCompatButton action;
    public final Object frame;
    public final Object label;
    public final Object toggle;
    public final RelativeLayout parent;
    public final int mode;
    public SwitchRowBinding(RelativeLayout root, AppCompatButton button, RelativeLayout innerLayout, FrameLayout frame, RelativeLayout rowLayout, TextView label, SwitchCompat toggle, AppCompatTextView firstText, AppCompatTextView secondText) {
        this.mode=0;
        this.parent=root;
        this.action=button;
        this.frame=frame;
        this.label=label;
        this.toggle=toggle;
    }

}
