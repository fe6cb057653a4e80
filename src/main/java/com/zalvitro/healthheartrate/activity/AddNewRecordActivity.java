/*
 * Screen for entering a new heart-rate reading. It inflates the layout, finds each required child
 * view and wraps them in a ResultLayoutBinding. It then wires two icon grids, the bpm field, the
 * day and hour labels and the save button. statusSelected starts as the resting label and is
 * overwritten by onItemSelected whenever either grid reports a tap, while onTypeSelected clears
 * the highlight of the grid that was not tapped. On save, a bpm value that is non-empty and has no
 * "--" is inserted as a HeartRecord through the database DAO, gets its generated id, and is handed
 * to BPMResultActivity in a cleared task; any other value shows a toast instead.
 */
package com.zalvitro.healthheartrate.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvitro.healthheartrate.database.UserModelDatabase;
import com.xf.zhengjuexpert.R;

import app.adapters.StatusAdapter;
import app.binding.ResultLayoutBinding;
import base.BaseActivity;
import listeners.DatePickerListener;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import app.model.HeartRecord;
import app.model.IconItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Serves as the selection listener for both StatusAdapter instances and is also a TextWatcher
 * itself, though its own watcher methods are empty; the bpm field uses a separate anonymous
 * watcher.
 */
public class AddNewRecordActivity extends BaseActivity implements StatusAdapter.StatusListener, TextWatcher {
    /**
     * Five posture entries for the first grid, filled in onCreate; their order fixes grid
     * positions 0 to 4.
     */
    public List<IconItem> statusItems;
    /**
     * Five activity entries for the second grid, built the same way as statusItems.
     */
    public List<IconItem> exerciseItems;
    /**
     * Adapter for the first grid, created with type 0; onTypeSelected clears its selection when an
     * item from the other grid is picked.
     */
    public StatusAdapter statusAdapter;
    /**
     * Adapter for the second grid, created with type 1; its selection starts out of range and is
     * cleared again when the first grid is used.
     */
    public StatusAdapter exerciseAdapter;
    /**
     * Assigned only after every required view is found; its slots have generic names, so each use
     * casts to the concrete widget type.
     */
    public ResultLayoutBinding binding;
    /**
     * Label stored as the record's status; it stays empty only until onCreate sets it to the
     * resting string.
     */
    public String statusSelected="";
    /**
     * Builds the binding by hand. Each lookup first stores its id in viewID, so when a find
     * returns null the nested ifs fall through to the throw at the end, naming the first missing
     * view. When all twenty-two child views exist, the innermost block sets the content view,
     * configures the widgets and returns before that throw.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for this window; onWindowFocusChanged also reapplies system UI
        // flags on each focus change.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Inflated without a parent; the root is later cast to RelativeLayout for the binding, so
        // a layout with a different root type would throw ClassCastException there.
        View root  = getLayoutInflater().inflate(R.layout.activity_add_new_record,null,false);
        // viewID always holds the id currently being looked up, which is what lets the final
        // exception report the exact missing view.
        int viewID = R.id.btn_continue;
        // Returns null when no view with this id exists under root, which sends control to the
        // throw.
        AppCompatButton primaryButton = (AppCompatButton)  ViewBindings.findChildViewById(root, viewID);
        if(primaryButton!=null){
        viewID = R.id.cv_current_state;
            CardView cardView = ViewBindings.findChildViewById(root, viewID);
            if(cardView!=null){
                viewID = R.id.edt_heart_number;
                AppCompatEditText editText = ViewBindings.findChildViewById(root, viewID);
                if(editText!=null){
                    viewID = R.id.img_back;
                    AppCompatImageView imageView = ViewBindings.findChildViewById(root, viewID);
                    if(imageView!=null){
                        viewID = R.id.img_icon;
                        AppCompatImageView imageIcon = ViewBindings.findChildViewById(root, viewID);
                        if(imageIcon!=null) {
                            viewID = R.id.img_pencil_1;
                            AppCompatImageView imagePen1 = ViewBindings.findChildViewById(root, viewID);
                            if(imagePen1!=null){
                                viewID = R.id.img_pencil_2;
                                AppCompatImageView imagePen2 = ViewBindings.findChildViewById(root, viewID);
                                if(imagePen2!=null){
                                    viewID = R.id.layout_bpm;
                                    LinearLayout layoutBpm = ViewBindings.findChildViewById(root, viewID);
                                    if(layoutBpm!=null){
                                        viewID = R.id.layout_text;
                                        LinearLayout layoutText = ViewBindings.findChildViewById(root, viewID);
                                        if(layoutText!=null){
                                            viewID = R.id.layout_time;
                                            LinearLayout layoutTime = (LinearLayout)ViewBindings.findChildViewById(root, viewID);
                                            if(layoutTime!=null){
                                                viewID = R.id.layout_title;
                                                RelativeLayout relativeLayout = ViewBindings.findChildViewById(root, viewID);
                                                if(relativeLayout!=null){
                                                    viewID = R.id.nestedScroll;
                                                    NestedScrollView nestedScrollView = ViewBindings.findChildViewById(root, viewID);
                                                    if(nestedScrollView!=null){
                                                        viewID = R.id.rcv_status_1;
                                                        RecyclerView recyclerView = ViewBindings.findChildViewById(root, viewID);
                                                        if(recyclerView!=null){
                                                            viewID = R.id.rcv_status_2;
                                                            RecyclerView recyclerView2 = ViewBindings.findChildViewById(root, viewID);
                                                            if(recyclerView2!=null){
                                                                viewID = R.id.sbBpm;
                                                                SeekBar seekBar = ViewBindings.findChildViewById(root, viewID);
                                                                if(seekBar!=null){
                                                                    viewID = R.id.t_ip_edt_say_some_thing;
                                                                TextInputEditText textInputEditText = ViewBindings.findChildViewById(root, viewID);
                                                                    if(textInputEditText!=null){
                                                                       viewID = R.id.t_ip_l_say_some_thing;
                                                                        TextInputLayout textInputLayout = ViewBindings.findChildViewById(root, viewID);
                                                                        if(textInputLayout!=null){
                                                                            viewID = R.id.tv_day;
                                                                            AppCompatTextView textViewDay = ViewBindings.findChildViewById(root, viewID);
                                                                            if(textViewDay!=null){
                                                                                viewID = R.id.tv_hour;
                                                                                AppCompatTextView textViewHour = ViewBindings.findChildViewById(root, viewID);
                                                                                if(textViewHour!=null){
                                                                                    viewID = R.id.tv_note;
                                                                                    AppCompatTextView textViewNote = ViewBindings.findChildViewById(root, viewID);
                                                                                    if(textViewNote!=null){
                                                                                        viewID = R.id.tv_title_state;
                                                                                        AppCompatTextView textViewTitle = ViewBindings.findChildViewById(root, viewID);
                                                                                        if(textViewTitle!=null){
                                                                                            viewID = R.id.tv_title_state_2;
                                                                                            AppCompatTextView text2 = ViewBindings.findChildViewById(root, viewID);
                                                                                            if(text2!=null){
                                                                                                // Mode 0 slots: firstListOrText is rcv_status_1,
                                                                                                // secondListOrText rcv_status_2, editTextOrFab the
                                                                                                // bpm field and inputOrText the note field.
                                                                                                binding = new ResultLayoutBinding((RelativeLayout) root,primaryButton,cardView,editText,
                                                                                                        imageView,imageIcon,imagePen1,imagePen2,layoutBpm,layoutText,layoutTime,relativeLayout,
                                                                                                        nestedScrollView,recyclerView,recyclerView2,seekBar,
                                                                                                        textInputEditText,textInputLayout,textViewDay,textViewHour,textViewNote,
                                                                                                        textViewTitle,text2);
                                                                                                // The layout is attached only after every lookup has
                                                                                                // succeeded and the binding exists.
                                                                                                setContentView(root);
                                                                                                    // Labels come from string resources; the result
                                                                                                    // screen compares the saved status against these
                                                                                                    // same strings to pick its icon, so they must stay
                                                                                                    // in step.
                                                                                                    List<IconItem> statusItems = new ArrayList<>();
                                                                                                    statusItems.add(new IconItem(R.drawable.ic_resting, getString(R.string.resting)));
                                                                                                    statusItems.add(new IconItem(R.drawable.ic_sitting, getString(R.string.sitting)));
                                                                                                    statusItems.add(new IconItem(R.drawable.ic_standing, getString(R.string.standing)));
                                                                                                    statusItems.add(new IconItem(R.drawable.ic_lying, getString(R.string.lying)));
                                                                                                    statusItems.add(new IconItem(R.drawable.ic_meditation, getString(R.string.meditation)));
                                                                                                    this.statusItems = statusItems;
                                                                                                // Second grid of five activities; its labels also
                                                                                                // end up in statusSelected and are matched on the
                                                                                                // result screen.
                                                                                                List<IconItem> exerciseItems = new ArrayList<>();
                                                                                                exerciseItems.add(new IconItem(R.drawable.ic_exercise, getString(R.string.exercise)));
                                                                                                exerciseItems.add(new IconItem(R.drawable.ic_walking,getString(R.string.walking)));
                                                                                                exerciseItems.add(new IconItem(R.drawable.ic_running,getString(R.string.running)));
                                                                                                exerciseItems.add(new IconItem(R.drawable.ic_swimming,getString(R.string.swimming)));
                                                                                                exerciseItems.add(new IconItem(R.drawable.ic_jumping,getString(R.string.jumping)));
                                                                                                this.exerciseItems   = exerciseItems;
                                                                                                // The last argument identifies the grid;
                                                                                                // onTypeSelected treats 0 as the first grid and any
                                                                                                // other value as the second.
                                                                                                statusAdapter = new StatusAdapter(this, this.statusItems, this,0);
                                                                                                exerciseAdapter = new StatusAdapter(this, this.exerciseItems, this,1);
                                                                                                // 99 is past the last index (4) of the five items,
                                                                                                // so it matches no row at start; onTypeSelected uses
                                                                                                // the same value to clear a grid.
                                                                                                exerciseAdapter.selectedPosition=99;
                                                                                                ((RecyclerView) binding.firstListOrText).setAdapter(statusAdapter);
                                                                                                ((RecyclerView) binding.secondListOrText).setAdapter(exerciseAdapter);
                                                                                                ((RecyclerView) binding.firstListOrText).setLayoutManager(new GridLayoutManager(this,5));
                                                                                                ((RecyclerView) binding.secondListOrText).setLayoutManager(new GridLayoutManager(this,5));
                                                                                                // Saving without tapping any icon therefore still
                                                                                                // records the resting label.
                                                                                                statusSelected = getString(R.string.resting);
                                                                                                // Day as two-digit day/month then four-digit year,
                                                                                                // and time as 24-hour hour:minute, both in the
                                                                                                // device locale; the strings are stored in the
                                                                                                // record exactly as formatted.
                                                                                                String date = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
                                                                                                String time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());
                                                                                                // firstTextView and secondTextView are the day and
                                                                                                // hour labels; the save handler reads the record's
                                                                                                // day and hour back from these labels rather than
                                                                                                // from a Date.
                                                                                                binding.firstTextView.setText(date);
                                                                                                binding.secondTextView.setText(time);
                                                                                                ((SeekBar) binding.seekBarOrText).setMax(150);
                                                                                                ((TextInputLayout) binding.inputLayoutOrView).setBoxStrokeColor(getColor(R.color.red));
                                                                                                // The back arrow only finishes this screen, so
                                                                                                // nothing is saved.
                                                                                                binding.mainImage.setOnClickListener(new View.OnClickListener() {
                                                                                                    @Override
                                                                                                    public final void onClick(View v) {
                                                                                                        onBackClicked(v);
                                                                                                    }
                                                                                                });
                                                                                                ((AppCompatButton) binding.buttonOrChart).setOnClickListener(new View.OnClickListener() {
                                                                                                    // Save handler: validates the bpm text, stores the
                                                                                                    // record and moves to the result screen, or shows a
                                                                                                    // toast.
                                                                                                    @Override
                                                                                                    public void onClick(View v) {
                                                                                                        // Passes only when the trimmed bpm text is neither
                                                                                                        // empty nor contains "--"; the record itself gets
                                                                                                        // the text as typed.
                                                                                                        if(!((AppCompatEditText) binding.editTextOrFab).getText().toString().trim().contains("--")
                                                                                                                &&  !((AppCompatEditText) binding.editTextOrFab).getText().toString().trim().isEmpty()){
                                                                                                            // The enclosing activity is taken as context,
                                                                                                            // because inside the listener "this" is the
                                                                                                            // anonymous class.
                                                                                                            Context context = AddNewRecordActivity.this;
                                                                                                            // Kotlin's runtime null check, which throws for a
                                                                                                            // null argument; the activity reference here is
                                                                                                            // never null.
                                                                                                            Intrinsics.checkNotNullParameter(context, "context");
                                                                                                            // Built from, in order, the bpm text, the current
                                                                                                            // statusSelected, the day label, the hour label and
                                                                                                            // the note text.
                                                                                                            HeartRecord dataUser = new HeartRecord(((AppCompatEditText) binding.editTextOrFab).getText().toString(), statusSelected,
                                                                                                                    binding.firstTextView.getText().toString(), binding.secondTextView.getText().toString(),
                                                                                                                    ((TextInputEditText) binding.inputOrText).getText().toString());
                                                                                                            // The insert is called synchronously inside the
                                                                                                            // click handler; its long row id is narrowed to int
                                                                                                            // and set on the record before serialization, so the
                                                                                                            // result screen receives the saved id.
                                                                                                            dataUser.id = (int) UserModelDatabase.getInstance(context).userModelDao().insert(dataUser);
                                                                                                            Bundle bundle = new Bundle();
                                                                                                            Intent intent = new Intent(context, BPMResultActivity.class);
                                                                                                            // NEW_TASK together with CLEAR_TASK removes this
                                                                                                            // screen and everything below it, leaving the result
                                                                                                            // screen alone in its task.
                                                                                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                                                                            // The key "dataUser" must match the one
                                                                                                            // BPMResultActivity reads; putSerializable requires
                                                                                                            // HeartRecord to be Serializable.
                                                                                                            bundle.putSerializable("dataUser", dataUser);
                                                                                                            intent.putExtras(bundle);
                                                                                                            context.startActivity(intent);
                                                                                                            // Skips the toast below once the record has been
                                                                                                            // saved.
                                                                                                            return;}
                                                                                                        // Reached for an empty bpm field or text containing
                                                                                                        // "--".
                                                                                                        Context context = AddNewRecordActivity.this;
                                                                                                        String msg = context.getResources().getString(R.string.enter_your_measurements);
                                                                                                        Intrinsics.checkNotNullParameter(msg, "msg");
                                                                                                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                                                                                                    }
                                                                                                });
                                                                                                ((AppCompatEditText) binding.editTextOrFab).addTextChangedListener(new TextWatcher() {
                                                                                                    @Override
                                                                                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                                                                    }

                                                                                                    // Runs after every edit of the bpm field and updates
                                                                                                    // the heart icon and seek bar to match.
                                                                                                    @Override
                                                                                                    public void afterTextChanged(Editable s) {
                                                                                                        // Empty or non-numeric text makes parseInt throw
                                                                                                        // NumberFormatException, which is swallowed, so the
                                                                                                        // icon and seek bar keep their previous state, for
                                                                                                        // example while the field is cleared.
                                                                                                        try {
                                                                                                            // Clamps entries above 160: replacing the text fires
                                                                                                            // this watcher again with "160", which then passes.
                                                                                                            // For example, typing 175 becomes 160, shows the
                                                                                                            // fast icon and sets progress 160, which the seek
                                                                                                            // bar caps at its max of 150.
                                                                                                            if (Integer.parseInt(s.toString()) > 160) {
                                                                                                                s.replace(0, s.length(), "160");
                                                                                                            }
                                                                                                            // Bands are below 60 slow, 60 to 100 inclusive
                                                                                                            // normal and above 100 fast, the same bands the
                                                                                                            // result screen uses; low values are not clamped.
                                                                                                            if (Integer.parseInt(s.toString()) < 60) {
                                                                                                                ((AppCompatImageView) binding.secondImageOrFab).setImageResource(R.drawable.ic_heart_slow);
                                                                                                            } else if (Integer.parseInt(s.toString()) >= 60 && Integer.parseInt(s.toString()) <= 100) {
                                                                                                                ((AppCompatImageView) binding.secondImageOrFab).setImageResource(R.drawable.ic_heart_normal);
                                                                                                            } else if (Integer.parseInt(s.toString()) > 100) {
                                                                                                                ((AppCompatImageView) binding.secondImageOrFab).setImageResource(R.drawable.ic_heart_fast);
                                                                                                            }
                                                                                                            ((SeekBar) binding.seekBarOrText).setProgress(Integer.parseInt(s.toString()));
                                                                                                        } catch (NumberFormatException e) {
                                                                                                        }
                                                                                                    }

                                                                                                    @Override
                                                                                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                                                                                    }
                                                                                                });
                                                                                                ((AppCompatImageView) binding.fourthImage).setOnClickListener(new View.OnClickListener() {
                                                                                                    // The pencil icon opens the date picker.
                                                                                                    @Override
                                                                                                    public final void onClick(View v) {
                                                                                                        showDatePicker(v);
                                                                                                    }
                                                                                                });
                                                                                                ((SeekBar) binding.seekBarOrText).setEnabled(false);
                                                                                                ((NestedScrollView) binding.scrollOrText).setOnTouchListener(new View.OnTouchListener() {
                                                                                                    // Any touch on the scroll area hides the keyboard
                                                                                                    // when it is up; returning false lets the scroll
                                                                                                    // view still handle the touch.
                                                                                                    @Override
                                                                                                    public boolean onTouch(View v, MotionEvent event) {
                                                                                                        InputMethodManager inputMethodManager = (InputMethodManager) AddNewRecordActivity.this.getSystemService(INPUT_METHOD_SERVICE);
                                                                                                        if (inputMethodManager.isAcceptingText()) {
                                                                                                            inputMethodManager.hideSoftInputFromWindow(AddNewRecordActivity.this.getCurrentFocus().getWindowToken(), 0);
                                                                                                        }
                                                                                                        return false;
                                                                                                    }
                                                                                                });
                                                                                                // Leaves onCreate after full setup, so the throw
                                                                                                // below runs only for a missing view.
                                                                                                return;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }

                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns the id held in viewID
        // into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewID)));
    }

    /**
     * Both adapters report taps here, so statusSelected holds the label of the most recent tap in
     * either grid.
     */
    @Override
    public void onItemSelected(IconItem item) {
        this.statusSelected = item.title;
    }


    /**
     * Type 0 means the first grid was used, so the second grid's selection is reset to the
     * out-of-range 99; any other type resets the first grid. This keeps at most one grid
     * highlighted.
     */
    @Override
    public void onTypeSelected(int type) {
        if (type == 0) {
            exerciseAdapter.selectedPosition=99;
            // Redraws every row so the old highlight disappears.
            exerciseAdapter.notifyDataSetChanged();

        }else {
            statusAdapter.selectedPosition=99;
            statusAdapter.notifyDataSetChanged();

        }
    }

    public void onBackClicked(View view) {
        finish();
    }

    /**
     * The picker opens on today's date; the chosen date goes to DatePickerListener, which receives
     * this activity and the same Calendar.
     */
    public void showDatePicker(View view) {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerListener(this,calendar), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Reapplies the same system UI visibility flags on every focus change, not only when focus is
     * gained.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        getWindow().getDecorView().setSystemUiVisibility(5894);
    }

    /**
     * Touches that reach the activity hide the keyboard when it is showing, then continue to the
     * default handling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (inputMethodManager.isAcceptingText()) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(motionEvent);
    }

    /**
     * The activity's own TextWatcher callbacks do nothing; the bpm field is handled by the
     * anonymous watcher set in onCreate.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
