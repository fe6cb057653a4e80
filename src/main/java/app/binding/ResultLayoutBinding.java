/*
 * Holds the views of either of two result layouts in a single type. Each public constructor writes
 * its own fixed mode value and fills the shared slots with that layout's views, so the fields
 * typed Object carry different classes depending on mode. Callers must read mode before casting
 * any of those fields. Both constructors accept firstExtraLayout and secondExtraLayout but store
 * neither.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Binding shared by two layouts; {@link #mode} tells which constructor filled it. */
public final class ResultLayoutBinding {
    /**
     * 1 after the chart constructor, 0 after the list constructor; no other value is ever
     * assigned.
     */
    public final int mode;
    public final RelativeLayout root;
    /**
     * AppCompatButton when mode is 0, BarChart when mode is 1. A cast to the other class throws
     * ClassCastException.
     */
    public final Object buttonOrChart;
    public final CardView cardView;
    /**
     * AppCompatEditText in mode 0. In mode 1, this slot and the next two hold the three
     * FloatingActionButton arguments, in order.
     */
    public final Object editTextOrFab;
    public final AppCompatImageView mainImage;
    public final Object secondImageOrFab;
    public final Object thirdImageOrFab;
    /**
     * AppCompatImageView in mode 0 and a plain ImageView in mode 1, so ImageView is the cast that
     * works in both modes.
     */
    public final Object fourthImage;
    public final LinearLayout linearLayout;
    public final RelativeLayout innerLayout;
    /**
     * In mode 0 these five slots hold a NestedScrollView, two RecyclerViews, a SeekBar and a
     * TextInputEditText. In mode 1 they hold the label text and the four info texts, each a
     * TextView or a subclass.
     */
    public final Object scrollOrText;
    public final Object firstListOrText;
    public final Object secondListOrText;
    public final Object seekBarOrText;
    public final Object inputOrText;
    /**
     * TextInputLayout in mode 0, the extraView argument in mode 1.
     */
    public final Object inputLayoutOrView;
    public final AppCompatTextView firstTextView;
    public final AppCompatTextView secondTextView;
    public final AppCompatTextView thirdTextView;
    public final AppCompatTextView fourthTextView;
    public final AppCompatTextView fifthTextView;
    /**
     * Fills the chart layout and sets mode to 1. Every field is final, so each must be assigned
     * once here and once in the other constructor, and a new field needs both.
     */
    public ResultLayoutBinding(RelativeLayout root, BarChart chart, FloatingActionButton firstFab, FloatingActionButton secondFab, FloatingActionButton thirdFab, RelativeLayout innerLayout, ImageView image, AppCompatImageView mainImage, LinearLayout firstExtraLayout, LinearLayout secondExtraLayout, LinearLayout linearLayout, TextView labelText, AppCompatTextView firstTextView, AppCompatTextView secondTextView, AppCompatTextView thirdTextView, AppCompatTextView fourthTextView, AppCompatTextView fifthTextView, AppCompatTextView firstInfoText, TextView secondInfoText, AppCompatTextView thirdInfoText, AppCompatTextView fourthInfoText, CardView cardView, View extraView) {
        this.mode=1;
        this.root=root;
        this.buttonOrChart=chart;
        this.editTextOrFab=firstFab;
        this.secondImageOrFab=secondFab;
        this.thirdImageOrFab=thirdFab;
        this.innerLayout=innerLayout;
        this.fourthImage=image;
        this.mainImage=mainImage;
        this.linearLayout=linearLayout;
        this.scrollOrText=labelText;
        this.firstTextView=firstTextView;
        this.secondTextView=secondTextView;
        this.thirdTextView=thirdTextView;
        this.fourthTextView=fourthTextView;
        this.fifthTextView=fifthTextView;
        this.firstListOrText=firstInfoText;
        this.secondListOrText=secondInfoText;
        this.seekBarOrText=thirdInfoText;
        this.inputOrText=fourthInfoText;
        this.cardView=cardView;
        this.inputLayoutOrView=extraView;
    }
    /**
     * Fills the list and seek-bar layout and sets mode to 0.
     */
    public ResultLayoutBinding(RelativeLayout root, AppCompatButton button, CardView cardView, AppCompatEditText editText, AppCompatImageView mainImage, AppCompatImageView secondImage, AppCompatImageView thirdImage, AppCompatImageView fourthImage, LinearLayout firstExtraLayout, LinearLayout secondExtraLayout, LinearLayout linearLayout, RelativeLayout innerLayout, NestedScrollView scrollView, RecyclerView firstList, RecyclerView secondList, SeekBar seekBar, TextInputEditText inputEditText, TextInputLayout inputLayout, AppCompatTextView firstTextView, AppCompatTextView secondTextView, AppCompatTextView thirdTextView, AppCompatTextView fourthTextView, AppCompatTextView fifthTextView) {
        this.mode=0;
        this.root=root;
        this.buttonOrChart=button;
        this.cardView=cardView;
        this.editTextOrFab=editText;
        this.mainImage=mainImage;
        this.secondImageOrFab=secondImage;
        this.thirdImageOrFab=thirdImage;
        this.fourthImage=fourthImage;
        this.linearLayout=linearLayout;
        this.innerLayout=innerLayout;
        this.scrollOrText=scrollView;
        this.firstListOrText=firstList;
        this.secondListOrText=secondList;
        this.seekBarOrText=seekBar;
        this.inputOrText=inputEditText;
        this.inputLayoutOrView=inputLayout;
        this.firstTextView=firstTextView;
        this.secondTextView=secondTextView;
        this.thirdTextView=thirdTextView;
        this.fourthTextView=fourthTextView;
        this.fifthTextView=fifthTextView;
    }
}
