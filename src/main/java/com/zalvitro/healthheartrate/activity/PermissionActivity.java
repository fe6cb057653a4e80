/*
 * Gates entry to HomeHeartActivity behind the camera permission. onCreate binds the layout into a
 * SwitchRowBinding and wires the continue button and the switch. Turning the switch on requests
 * the camera permission under request code 1. onRequestPermissionsResult and onResume then set the
 * switch, its label and the permissionGranted flag from the outcome. onContinueClick reads that
 * flag: it opens HomeHeartActivity in a fresh task when the permission is held, and otherwise
 * shows a popup whose two buttons are handled by separate listener classes.
 */
package com.zalvitro.healthheartrate.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.app.AlertDialog;
import android.Manifest;
import android.content.pm.PackageManager;
import android.view.WindowManager;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import com.xf.zhengjuexpert.R;

import base.BaseActivity;

import app.tracker.PermissionCancelListener;
import listeners.GoToSettingsListener;
import listeners.PopupYesDeleteListener;
import listeners.PopupNoCancelListener;

import app.binding.SwitchRowBinding;

import androidx.viewbinding.ViewBindings;
import androidx.core.app.ActivityCompat;

public class PermissionActivity extends BaseActivity {
    /**
     * Built in onCreate and read by every later callback, so it is null until onCreate has
     * completed. toggle is the switch, frame the frame layout, label the status text, and action
     * the view whose clicks run onContinueClick.
     */
    public SwitchRowBinding binding;
    /**
     * Set true only once the camera permission is confirmed as held, in onResume or in a granted
     * result. onContinueClick checks it to choose between showing the popup and moving on.
     */
    public boolean permissionGranted = false;

    public void onContinueClick(View view) {
        if (!this.permissionGranted) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View inflate = getLayoutInflater().inflate(R.layout.popup_permission, null, false);
            // id tracks the view being looked up. If tv_no_cancel is absent, the exception below
            // names tv_no_cancel; if only tv_yes_delete is absent, it names tv_yes_delete.
            int id = R.id.tv_no_cancel;
            TextView textView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_no_cancel);
            if (textView != null) {
                id = R.id.tv_yes_delete;
                TextView textView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_yes_delete);
                if (textView2 != null) {
                    LinearLayout linearLayout = (LinearLayout) inflate;
                    builder.setView(linearLayout);
                    AlertDialog dialog = builder.create();
                    // A transparent window, so only the popup layout's own background is drawn.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.show();
                    // Each listener gets this activity and the dialog it belongs to.
                    textView2.setOnClickListener(new PopupYesDeleteListener(this, dialog));
                    textView.setOnClickListener(new PopupNoCancelListener(this, dialog));
                    return;
                }
            }
            // Reached only when one of the two popup views is absent from popup_permission.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        }
        // Reached only with the permission held. NEW_TASK together with CLEAR_TASK empties the
        // task, so back from the home screen does not return to this screen.
        startActivity(new Intent(this, HomeHeartActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View inflate = getLayoutInflater().inflate(R.layout.activity_permission, null, false);
        // id follows each lookup in turn. For example, if the layout lacks statusPermission, the
        // lookups of btn_continue, nativePermission and rcvNative pass, id is left at
        // statusPermission, and the exception at the end names that resource.
        int id = R.id.btn_continue;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.btn_continue);
        if (appCompatButton != null) {
            RelativeLayout relativeLayout = (RelativeLayout) inflate;
            id = R.id.nativePermission;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.nativePermission);
            if (frameLayout != null) {
                id = R.id.rcvNative;
                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rcvNative);
                if (relativeLayout2 != null) {
                    id = R.id.statusPermission;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.statusPermission);
                    if (textView != null) {
                        id = R.id.sw_permission;
                        SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(inflate, R.id.sw_permission);
                        if (switchCompat != null) {
                            id = R.id.tv1;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv1);
                            if (appCompatTextView != null) {
                                id = R.id.tv_switch_permission;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_switch_permission);
                                if (appCompatTextView2 != null) {
                                    // The root RelativeLayout is passed twice: as the binding's
                                    // root and as one of its views.
                                    this.binding = new SwitchRowBinding(relativeLayout, appCompatButton, relativeLayout, frameLayout, relativeLayout2, textView, switchCompat, appCompatTextView, appCompatTextView2);
                                    setContentView(relativeLayout);
                                    this.binding.action.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public final void onClick(View view) {
                                            PermissionActivity.this.onContinueClick(view);
                                        }
                                    });
                                    ((SwitchCompat) this.binding.toggle).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                        @Override
                                        public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                                            // Only a change to checked is acted on. The
                                            // setChecked(false) calls made here and in the
                                            // permission callbacks re-enter this listener with the
                                            // switch off, and this test turns those re-entries
                                            // into no-ops.
                                            if (compoundButton.isChecked()) {
                                                int messageId = R.string.permission_is_not_allow;
                                                if (ActivityCompat.checkSelfPermission(PermissionActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                                    // Request code 1 is matched in
                                                    // onRequestPermissionsResult. While the system
                                                    // prompt is up, the switch goes back off and the
                                                    // frame is hidden; the result callback shows the
                                                    // frame again and sets the switch from the answer.
                                                    ActivityCompat.requestPermissions(PermissionActivity.this, new String[]{Manifest.permission.CAMERA}, 1);
                                                    ((SwitchCompat) binding.toggle).setChecked(false);
                                                    ((FrameLayout) binding.frame).setVisibility(View.GONE);
                                                    permissionGranted = false;
                                                    ((TextView) binding.label).setText(getString(messageId));
                                                    return;
                                                }
                                                ((SwitchCompat) binding.toggle).setChecked(true);
                                                permissionGranted = false;
                                                ((TextView) binding.label).setText(getString(messageId));
                                            }
                                        }
                                    });
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1, issued by the switch listener, is handled here.
        if (requestCode == 1) {
            ((FrameLayout) this.binding.frame).setVisibility(View.VISIBLE);
            // An empty grantResults, which the platform delivers when the request is interrupted,
            // counts as a denial just like an explicit refusal.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ((SwitchCompat) this.binding.toggle).setChecked(false);
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(getResources().getString(R.string.per_mission_message_camera));
                builder.setTitle(getResources().getString(R.string.per_mission_title_camera));
                // Not cancelable, so the dialog closes only through one of its two buttons, not
                // through back or an outside touch.
                builder.setCancelable(false);
                builder.setPositiveButton(getResources().getString(R.string.permission_go_to_setting), new GoToSettingsListener(this));
                builder.setNegativeButton(getResources().getString(R.string.permission_cancel), PermissionCancelListener.INSTANCE);
                builder.create().show();
                this.permissionGranted = false;
                ((TextView) this.binding.label).setText(getString(R.string.permission_is_not_allow));
            } else {
                ((SwitchCompat) this.binding.toggle).setChecked(true);
                ((SwitchCompat) this.binding.toggle).setEnabled(false);
                ((SwitchCompat) this.binding.toggle).setTrackTintList(ColorStateList.valueOf(getColor(R.color.red_track)));
                ((SwitchCompat) this.binding.toggle).setThumbTintList(ColorStateList.valueOf(getColor(R.color.red)));
                // The switch has just been checked, disabled and tinted, so it can no longer be
                // turned off. The flag now lets onContinueClick open the home screen.
                this.permissionGranted = true;
                ((TextView) this.binding.label).setText(getString(R.string.permission_allowed));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // finishAffinity closes this activity and the ones below it in the task that share its
        // affinity, so back leaves instead of returning to an earlier screen.
        finishAffinity();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read each time the screen returns to the foreground, so the switch, label and flag
        // match a permission granted or revoked while the screen was away. Because onResume also
        // follows onCreate, the first display is set here too.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            ((SwitchCompat) this.binding.toggle).setChecked(true);
            ((SwitchCompat) this.binding.toggle).setEnabled(false);
            ((SwitchCompat) this.binding.toggle).setTrackTintList(ColorStateList.valueOf(getColor(R.color.red_track)));
            ((SwitchCompat) this.binding.toggle).setThumbTintList(ColorStateList.valueOf(getColor(R.color.red)));
            this.permissionGranted = true;
            ((TextView) this.binding.label).setText(getString(R.string.permission_allowed));
            return;
        }
        ((SwitchCompat) this.binding.toggle).setChecked(false);
        this.permissionGranted = false;
        ((TextView) this.binding.label).setText(getString(R.string.permission_is_not_allow));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Re-applied on every focus change instead of once in onCreate, so the flags are restored
        // after a dialog such as the popup or the permission prompt has taken focus.
        super.onWindowFocusChanged(hasFocus);
        // immersive sticky full screen, navigation hidden
        getWindow().getDecorView().setSystemUiVisibility(5894);
    }
}
