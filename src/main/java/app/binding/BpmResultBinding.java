/*
 * Inflates the activity_bpmresult layout and holds typed references to the views a screen needs
 * from it. inflate looks up each required child by id in a fixed order inside a labeled block and
 * breaks out at the first lookup that returns null. That path ends in a NullPointerException
 * naming the missing resource, so a binding only exists once every lookup has succeeded. The
 * constructor receives every view that was found but keeps only some of them as public final
 * fields. It has no other state, and nothing must be called on it before its fields are used.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.xf.zhengjuexpert.R;

import androidx.viewbinding.ViewBindings;

public final class BpmResultBinding {
    /**
     * The inflated layout root, cast to RelativeLayout by inflate. It is not attached to any
     * parent, so the caller must place it, for example with setContentView.
     */
    public final RelativeLayout root;
    public final AppCompatButton btnDone;
    public final LinearLayout btnStatus;
    public final AppCompatImageView imgBack;
    public final AppCompatImageView imgDelete;
    public final AppCompatImageView imgExpand;
    public final AppCompatImageView imgIcon;
    public final AppCompatImageView imgStatus;
    public final RelativeLayout layoutDetail;
    public final NestedScrollView nestedScroll;
    /**
     * The rcvStatus id holds a RelativeLayout, not a list. The two RecyclerViews are rcvStatus1
     * and rcvStatus2.
     */
    public final RelativeLayout rcvStatus;
    public final RecyclerView rcvStatus1;
    public final RecyclerView rcvStatus2;
    public final SeekBar sbBpm;
    public final TextInputEditText textInputEdittextNote;
    public final TextInputLayout textInputLayout;
    public final CardView textInputLayoutNote;
    public final AppCompatTextView tvBlue;
    public final AppCompatTextView tvDay;
    public final AppCompatTextView tvHeartNumber;
    public final AppCompatTextView tvHour;
    public final AppCompatTextView tvLevel;
    public final AppCompatTextView tvNote;
    public final AppCompatTextView tvStatus;
    /**
     * Takes every view that inflate found but keeps only the ones with fields. The ads containers,
     * cards, blue/green/red images, numbered layouts and both title texts are not reachable from
     * the binding afterwards. A new field must be assigned here, since each final field has to be
     * set exactly once.
     */
    public BpmResultBinding(RelativeLayout root, LinearLayout adsmultyViews, FrameLayout adsstatus, AppCompatImageView blue, AppCompatButton btnDone, LinearLayout btnStatus, CardView cvCurrentState, CardView cvStatus, AppCompatImageView green, AppCompatImageView imgBack, AppCompatImageView imgDelete, AppCompatImageView imgExpand, AppCompatImageView imgIcon, AppCompatImageView imgStatus, RelativeLayout layout1, LinearLayout layout2, RelativeLayout layout3, LinearLayout layout4, RelativeLayout layoutDetail, NestedScrollView nestedScroll, RelativeLayout rcvStatus, RecyclerView rcvStatus1, RecyclerView rcvStatus2, AppCompatImageView red, SeekBar sbBpm, TextInputEditText textInputEdittextNote, TextInputLayout textInputLayout, CardView textInputLayoutNote, AppCompatTextView tvBlue, AppCompatTextView tvDay, AppCompatTextView tvHeartNumber, AppCompatTextView tvHour, AppCompatTextView tvLevel, AppCompatTextView tvNote, AppCompatTextView tvStatus, AppCompatTextView tvTitleState, AppCompatTextView tvTitleState2) {
        this.root=root;
        this.btnDone=btnDone;
        this.btnStatus=btnStatus;
        this.imgBack=imgBack;
        this.imgDelete=imgDelete;
        this.imgExpand=imgExpand;
        this.imgIcon=imgIcon;
        this.imgStatus=imgStatus;
        this.layoutDetail=layoutDetail;
        this.nestedScroll=nestedScroll;
        this.rcvStatus=rcvStatus;
        this.rcvStatus1=rcvStatus1;
        this.rcvStatus2=rcvStatus2;
        this.sbBpm=sbBpm;
        this.textInputEdittextNote=textInputEdittextNote;
        this.textInputLayout=textInputLayout;
        this.textInputLayoutNote=textInputLayoutNote;
        this.tvBlue=tvBlue;
        this.tvDay=tvDay;
        this.tvHeartNumber=tvHeartNumber;
        this.tvHour=tvHour;
        this.tvLevel=tvLevel;
        this.tvNote=tvNote;
        this.tvStatus=tvStatus;
    }
    /**
     * Returns a fully populated binding or throws; it never returns null. Ids are checked in the
     * order below, so when several views are absent the exception names the earliest one in this
     * sequence.
     */
    public static BpmResultBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, this returns the layout's own root view,
        // unattached. Its layout parameters are not generated from any parent.
        View view=inflater.inflate(R.layout.activity_bpmresult, null, false);
        // Set just before each lookup, so after a break it still holds the id whose lookup failed.
        int id;
        // Leaves the block with the id of the first required view that is missing.
        missingId: {
            id=R.id.adsmultyViews;
            // findChildViewById searches the views below the root. If a view with this id exists
            // but has another class, this cast throws ClassCastException rather than the
            // missing-view exception.
            LinearLayout adsmultyViews=(LinearLayout) ViewBindings.findChildViewById(view, id);
            if (adsmultyViews == null) break missingId;
            id=R.id.adsstatus;
            FrameLayout adsstatus=(FrameLayout) ViewBindings.findChildViewById(view, id);
            if (adsstatus == null) break missingId;
            id=R.id.blue;
            AppCompatImageView blue=(AppCompatImageView) ViewBindings.findChildViewById(view, id);
            // For example, if blue is absent, id is R.id.blue when the block is left, the message
            // names blue's resource, and btn_done and the later ids are never looked up.
            if (blue == null) break missingId;
            id=R.id.btn_done;
            AppCompatButton btnDone=(AppCompatButton) ViewBindings.findChildViewById(view, id);
            if (btnDone == null) break missingId;
            id=R.id.btn_status;
            LinearLayout btnStatus=(LinearLayout) ViewBindings.findChildViewById(view, id);
            if (btnStatus == null) break missingId;
            id=R.id.cv_current_state;
            CardView cvCurrentState=(CardView) ViewBindings.findChildViewById(view, id);
            if (cvCurrentState == null) break missingId;
            id=R.id.cv_status;
            CardView cvStatus=(CardView) ViewBindings.findChildViewById(view, id);
            if (cvStatus == null) break missingId;
            id=R.id.green;
            AppCompatImageView green=(AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (green == null) break missingId;
            id=R.id.img_back;
            AppCompatImageView imgBack=(AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (imgBack == null) break missingId;
            id=R.id.img_delete;
            AppCompatImageView imgDelete=(AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (imgDelete == null) break missingId;
            id=R.id.img_expand;
            AppCompatImageView imgExpand=(AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (imgExpand == null) break missingId;
            id=R.id.img_icon;
            AppCompatImageView imgIcon=(AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (imgIcon == null) break missingId;
            id=R.id.img_status;
            AppCompatImageView imgStatus=(AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (imgStatus == null) break missingId;
            id=R.id.layout_1;
            RelativeLayout layout1=(RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (layout1 == null) break missingId;
            id=R.id.layout_2;
            LinearLayout layout2=(LinearLayout) ViewBindings.findChildViewById(view, id);
            if (layout2 == null) break missingId;
            id=R.id.layout_3;
            RelativeLayout layout3=(RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (layout3 == null) break missingId;
            id=R.id.layout_4;
            LinearLayout layout4=(LinearLayout) ViewBindings.findChildViewById(view, id);
            if (layout4 == null) break missingId;
            id=R.id.layout_detail;
            RelativeLayout layoutDetail=(RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (layoutDetail == null) break missingId;
            id=R.id.nestedScroll;
            NestedScrollView nestedScroll=(NestedScrollView) ViewBindings.findChildViewById(view, id);
            if (nestedScroll == null) break missingId;
            id=R.id.rcvStatus;
            RelativeLayout rcvStatus=(RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (rcvStatus == null) break missingId;
            id=R.id.rcv_status_1;
            RecyclerView rcvStatus1=(RecyclerView) ViewBindings.findChildViewById(view, id);
            if (rcvStatus1 == null) break missingId;
            id=R.id.rcv_status_2;
            RecyclerView rcvStatus2=(RecyclerView) ViewBindings.findChildViewById(view, id);
            if (rcvStatus2 == null) break missingId;
            id=R.id.red;
            AppCompatImageView red=(AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (red == null) break missingId;
            id=R.id.sbBpm;
            SeekBar sbBpm=(SeekBar) ViewBindings.findChildViewById(view, id);
            if (sbBpm == null) break missingId;
            id=R.id.text_input_edittext_note;
            TextInputEditText textInputEdittextNote=(TextInputEditText) ViewBindings.findChildViewById(view, id);
            if (textInputEdittextNote == null) break missingId;
            id=R.id.textInputLayout;
            TextInputLayout textInputLayout=(TextInputLayout) ViewBindings.findChildViewById(view, id);
            if (textInputLayout == null) break missingId;
            id=R.id.text_input_layout_note;
            CardView textInputLayoutNote=(CardView) ViewBindings.findChildViewById(view, id);
            if (textInputLayoutNote == null) break missingId;
            id=R.id.tvBlue;
            AppCompatTextView tvBlue=(AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (tvBlue == null) break missingId;
            id=R.id.tv_day;
            AppCompatTextView tvDay=(AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (tvDay == null) break missingId;
            id=R.id.tv_heart_number;
            AppCompatTextView tvHeartNumber=(AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (tvHeartNumber == null) break missingId;
            id=R.id.tv_hour;
            AppCompatTextView tvHour=(AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (tvHour == null) break missingId;
            id=R.id.tv_level;
            AppCompatTextView tvLevel=(AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (tvLevel == null) break missingId;
            id=R.id.tv_note;
            AppCompatTextView tvNote=(AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (tvNote == null) break missingId;
            id=R.id.tv_status;
            AppCompatTextView tvStatus=(AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (tvStatus == null) break missingId;
            id=R.id.tv_title_state;
            AppCompatTextView tvTitleState=(AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (tvTitleState == null) break missingId;
            id=R.id.tv_title_state_2;
            AppCompatTextView tvTitleState2=(AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (tvTitleState2 == null) break missingId;
            // Reached only when every lookup has succeeded. The cast requires the layout's
            // outermost element to be a RelativeLayout.
            return new BpmResultBinding((RelativeLayout) view, adsmultyViews, adsstatus, blue, btnDone, btnStatus, cvCurrentState, cvStatus, green, imgBack, imgDelete, imgExpand, imgIcon, imgStatus, layout1, layout2, layout3, layout4, layoutDetail, nestedScroll, rcvStatus, rcvStatus1, rcvStatus2, red, sbBpm, textInputEdittextNote, textInputLayout, textInputLayoutNote, tvBlue, tvDay, tvHeartNumber, tvHour, tvLevel, tvNote, tvStatus, tvTitleState, tvTitleState2);
        }
        // Reached only through a break. getResourceName gives the full package:type/entry form, so
        // the message names the layout entry instead of a bare integer.
        String resourceName=view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
