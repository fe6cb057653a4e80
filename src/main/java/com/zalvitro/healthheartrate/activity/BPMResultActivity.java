/*
 * Shows a just-saved heart-rate record taken from the "dataUser" extra: bpm value, band label and
 * color, seek bar position, day, hour, status icon and an optional note. detailsExpanded tracks
 * the detail panel and decides which rotation animation plays on the expand icon. The back arrow,
 * the done button and system Back all call goHome, which opens the home screen in a cleared task.
 * A stored boolean preference controls whether that home intent also carries a firstOpenApp extra.
 */
package com.zalvitro.healthheartrate.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;
import android.view.WindowManager;
import android.content.Context;

import com.xf.zhengjuexpert.R;

import app.binding.BpmResultBinding;
import app.binding.DialogBinding;
import base.BaseActivity;
import listeners.DialogConfirmListener;
import listeners.DialogDismissListener;
import app.model.HeartRecord;

public class BPMResultActivity extends BaseActivity {

    public BpmResultBinding binding;
    public HeartRecord heartRecord;
    /**
     * False while the detail panel is hidden; toggleDetails flips it after each change.
     */
    public boolean detailsExpanded = false;
    /**
     * Played on the expand icon at start and each time the panel is hidden.
     */
    public Animation extendAnimation;
    /**
     * Played each time the panel is shown.
     */
    public Animation collapseAnimation;

    /**
     * Chooses the action from the current flag and then flips it, so successive taps alternate
     * between showing and hiding the panel.
     */
    public void toggleDetails(View view) {
        if (!detailsExpanded) {
            binding.layoutDetail.setVisibility(View.VISIBLE);
            binding.imgExpand.startAnimation(collapseAnimation);
        } else {
            binding.layoutDetail.setVisibility(View.GONE);
            binding.imgExpand.startAnimation(extendAnimation);
        }
        detailsExpanded = !detailsExpanded;
    }

    /**
     * Builds a new dialog on each tap; the cancel and confirm listeners receive both this activity
     * and the dialog they act on.
     */
    public void showInfoDialog(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        DialogBinding binding = DialogBinding.inflate(getLayoutInflater());
        builder.setView(binding.root);
        AlertDialog dialog = builder.create();
        // A transparent window, so only the dialog layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        binding.cancelText.setOnClickListener(new DialogDismissListener(this, dialog));
        binding.confirmText.setOnClickListener(new DialogConfirmListener(this, dialog));
    }

    /**
     * Expects a HeartRecord under "dataUser". The bpm text is parsed as a double after replacing a
     * comma with a dot, so "72,5" reads as 72.5.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = BpmResultBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        heartRecord = (HeartRecord) getIntent().getSerializableExtra("dataUser");
        // With an empty note, both the note box and its label are hidden; otherwise only the box
        // is set visible.
        if (heartRecord.note.isEmpty()) {
            binding.textInputLayoutNote.setVisibility(View.GONE);
            binding.tvNote.setVisibility(View.GONE);
        } else {
            binding.textInputLayoutNote.setVisibility(View.VISIBLE);
        }
        // The previous screen has already stored the record, so the success toast appears on
        // arrival.
        Toast.makeText(this, getString(R.string.save_success), Toast.LENGTH_SHORT).show();
        extendAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_extend_fab);
        collapseAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_collapse_fab);
        final String bpmValue = heartRecord.bpm;
        final String day = heartRecord.day;
        final String hour = heartRecord.hour;
        final String status = heartRecord.status;
        final String note = heartRecord.note;
        double bpm = Double.parseDouble(bpmValue.replace(",", "."));
        binding.tvHeartNumber.setText(bpmValue);
        // Same bands as the entry screen: for example, 72.5 falls in 60 to 100 and gets the normal
        // icon, text and color.
        if (bpm < 60) {
            binding.imgIcon.setImageResource(R.drawable.ic_heart_slow);
            binding.tvLevel.setText(getString(R.string.slow));
            binding.tvLevel.setTextColor(getColor(R.color.color_slow));
        } else if (bpm >= 60 && bpm <= 100) {
            binding.imgIcon.setImageResource(R.drawable.ic_heart_normal);
            binding.tvLevel.setText(getString(R.string.normal));
            binding.tvLevel.setTextColor(getColor(R.color.color_normal));
        } else if (bpm > 100) {
            binding.imgIcon.setImageResource(R.drawable.ic_heart_fast);
            binding.tvLevel.setText(getString(R.string.fast));
            binding.tvLevel.setTextColor(getColor(R.color.color_fast));
        }
        binding.sbBpm.setMax(150);
        // The cast truncates, so 72.5 gives progress 72; values above the max of 150 are capped by
        // the seek bar.
        binding.sbBpm.setProgress((int) bpm);
        binding.sbBpm.setEnabled(false);
        binding.tvDay.setText(day);
        binding.tvHour.setText(hour);
        binding.tvStatus.setText(status);
        // Compares the stored label with the current strings; a label that matches none leaves the
        // layout's default image.
        if (status.equals(getString(R.string.resting))) {
            binding.imgStatus.setImageResource(R.drawable.ic_resting);
        } else if (status.equals(getString(R.string.sitting))) {
            binding.imgStatus.setImageResource(R.drawable.ic_sitting);
        } else if (status.equals(getString(R.string.standing))) {
            binding.imgStatus.setImageResource(R.drawable.ic_standing);
        } else if (status.equals(getString(R.string.lying))) {
            binding.imgStatus.setImageResource(R.drawable.ic_lying);
        } else if (status.equals(getString(R.string.meditation))) {
            binding.imgStatus.setImageResource(R.drawable.ic_meditation);
        } else if (status.equals(getString(R.string.exercise))) {
            binding.imgStatus.setImageResource(R.drawable.ic_exercise);
        } else if (status.equals(getString(R.string.walking))) {
            binding.imgStatus.setImageResource(R.drawable.ic_walking);
        } else if (status.equals(getString(R.string.running))) {
            binding.imgStatus.setImageResource(R.drawable.ic_running);
        } else if (status.equals(getString(R.string.swimming))) {
            binding.imgStatus.setImageResource(R.drawable.ic_swimming);
        } else if (status.equals(getString(R.string.jumping))) {
            binding.imgStatus.setImageResource(R.drawable.ic_jumping);
        }
        binding.textInputEdittextNote.setText(note);
        // The note is shown read-only.
        binding.textInputEdittextNote.setFocusable(false);
        binding.textInputEdittextNote.setEnabled(false);
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                onDoneClicked(v);
            }
        });
        binding.textInputLayout.setBoxStrokeColor(getColor(R.color.white));
        // Starts with the rotation used for the collapsed state, which matches detailsExpanded
        // being false.
        binding.imgExpand.startAnimation(extendAnimation);
        binding.imgExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                toggleDetails(view);
            }
        });
        binding.btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                onBackButtonClicked(v);
            }
        });
        binding.imgDelete.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                showInfoDialog(view);
            }
        });
        binding.tvBlue.setText("<60 BPM");
    }

    /**
     * The preference defaults to true, so the first call adds firstOpenApp=1 and writes false;
     * later calls leave that extra out. setFragment=1 is added on every call.
     */
    public final void goHome() {
        Intent intent = new Intent(this, HomeHeartActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("setFragment", 1);
        if (getSharedPreferences(getPackageName(), Context.MODE_MULTI_PROCESS).getBoolean("KEY_OPEN_APP_RATE", true)) {
            intent.putExtra("firstOpenApp", 1);
            getSharedPreferences(getPackageName(), Context.MODE_MULTI_PROCESS).edit().putBoolean("KEY_OPEN_APP_RATE", false).apply();
        }
        startActivity(intent);
    }

    public void onDoneClicked(View view) {
        goHome();
    }

    public void onBackButtonClicked(View view) {
        goHome();
    }

    /**
     * System Back also goes home instead of returning to the entry screen, which the cleared task
     * has already removed.
     */
    @Override
    public void onBackPressed() {
        goHome();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        getWindow().getDecorView().setSystemUiVisibility(5894);
    }
}
