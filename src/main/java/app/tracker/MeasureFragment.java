/*
 * Hosts the start screen of a heart-rate measurement. It binds ten required views and wires four
 * things: a guide link, a start animation gated on camera permission, and flash and sound toggles
 * whose state lives in the package-named preferences file. Tapping start either opens MainActivity
 * or requests CAMERA with code 100; onRequestPermissionsResult then opens MainActivity or shows a
 * non-cancelable dialog leading to app settings. FlashToggleListener and SoundToggleListener call
 * updateToggleIcons after each write. refreshStartHint shows a hint only while the database holds
 * no records, and it runs on view creation and on each resume.
 */
package app.tracker;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import android.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.zalvitro.healthheartrate.MainActivity;
import com.zalvitro.healthheartrate.activity.GuideActivity;
import com.zalvitro.healthheartrate.database.UserModelDatabase;
import com.xf.zhengjuexpert.R;
import androidx.core.app.ActivityCompat;
import app.binding.MeasureBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public class MeasureFragment extends Fragment {

    public MeasureBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding casts the inflated root to LinearLayout, so the layout's root must be one.
        View inflate = inflater.inflate(R.layout.fragment_measure, container, false);
        // id holds the ID being looked up, so the exception below names the first view the layout
        // lacks.
        int id = R.id.btn_flash;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.btn_flash);
        if (appCompatButton != null) {
            id = R.id.btn_sound;
            AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.btn_sound);
            if (appCompatButton2 != null) {
                id = R.id.img_question;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.img_question);
                if (appCompatImageView != null) {
                    id = R.id.lav_start;
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.lav_start);
                    if (lottieAnimationView != null) {
                        id = R.id.layout;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.layout);
                        if (relativeLayout != null) {
                            id = R.id.layout_button;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layout_button);
                            if (linearLayout != null) {
                                id = R.id.layout_icon;
                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.layout_icon);
                                if (frameLayout != null) {
                                    id = R.id.tv_heart_monitor;
                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_heart_monitor);
                                    if (appCompatTextView != null) {
                                        id = R.id.tvStartFirst;
                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvStartFirst);
                                        if (appCompatTextView2 != null) {
                                            // All nine child views were found, so the binding is
                                            // built and the root is returned; any null lookup
                                            // skips this and falls through to the throw.
                                            binding = new MeasureBinding((LinearLayout) inflate, appCompatButton, appCompatButton2, appCompatImageView, lottieAnimationView, relativeLayout, linearLayout, frameLayout, appCompatTextView, appCompatTextView2);
                                            return inflate;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // The question icon opens GuideActivity using the fragment's context; no result is
        // expected back.
        binding.questionImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MeasureFragment.this.startActivity(new Intent(MeasureFragment.this.getContext(), GuideActivity.class));
            }
        });
        binding.startAnimation.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // This throws NullPointerException if the fragment has no context at tap time.
                Intrinsics.checkNotNullParameter(MeasureFragment.this.getContext(), "context");
                // Without CAMERA, the request goes through the fragment, so the answer arrives in
                // onRequestPermissionsResult with code 100; with the permission held, measurement
                // starts at once.
                if (ActivityCompat.checkSelfPermission(MeasureFragment.this.getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    MeasureFragment.this.requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
                } else {
                    MeasureFragment.this.startActivity(new Intent(MeasureFragment.this.getContext(), MainActivity.class));
                }
            }
        });

        Intrinsics.checkNotNullParameter(getContext(), "context");
        // The icons must show the stored settings before any toggle tap; both listeners call
        // updateToggleIcons again after each change.
        updateToggleIcons();

        // Each listener holds this fragment so it can read its context and refresh the icons after
        // writing.
        binding.flashButton.setOnClickListener(new FlashToggleListener(this));
        binding.soundButton.setOnClickListener(new SoundToggleListener(this));

        refreshStartHint();

        binding.heartMonitorText.setSelected(true);

        // Doubles the animation's drawn width and height around its pivot.
        binding.startAnimation.setScaleX(2);
        binding.startAnimation.setScaleY(2);

    }

    // Shows the stored flash and sound settings on their buttons.
    public final void updateToggleIcons() {
        Context mContext = getContext();
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        // Both keys default to true, so on a fresh install flash and sound show their on icons; a
        // stored false selects the off drawables.
        if (!mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_MULTI_PROCESS).getBoolean("KEY_FLASH", true)) {
            binding.flashButton.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.drawable.flash_off), null, null, null);
        } else {
            binding.flashButton.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.drawable.ic_flash), null, null, null);
        }

        Context mContext1 = getContext();

        Intrinsics.checkNotNullParameter(mContext1, "mContext");
        // Same preferences file as the flash key, read fresh rather than reusing the first lookup.
        if (!mContext1.getSharedPreferences(mContext1.getPackageName(), Context.MODE_MULTI_PROCESS).getBoolean("KEY_SOUND", true)) {
            binding.soundButton.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.drawable.sound_off), null, null, null);

        } else {
            binding.soundButton.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.drawable.ic_sound), null, null, null);

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Other request codes are ignored; 100 matches the request made by the start button.
        if (requestCode != 100) {
            return;
        }
        // An empty grantResults counts as denied and falls through to the dialog.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // A grant on the first result entry starts measurement in MainActivity, the same as a
            // start tap with the permission already held.
            startActivity(new Intent(getContext(), MainActivity.class));
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setMessage(getResources().getString(R.string.per_mission_message_camera));
            builder.setTitle(getResources().getString(R.string.per_mission_title_camera));
            // Back and outside taps can't dismiss the dialog; only its two buttons close it.
            builder.setCancelable(false);
            // The positive button opens the app's settings page; the negative one just cancels the
            // dialog through a shared, stateless listener.
            builder.setPositiveButton(getResources().getString(R.string.permission_go_to_setting), new PermissionSettingsListener(this));
            builder.setNegativeButton(getResources().getString(R.string.permission_cancel), PermissionCancelListener.INSTANCE);
            builder.create().show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputes the hint on every resume so it follows the current record count.
        refreshStartHint();
    }

    public final void refreshStartHint() {
        // Every record is loaded just to test for emptiness, and any nonzero count hides the hint:
        // 0 records gives VISIBLE, and 3 gives GONE.
        boolean hasHistory = UserModelDatabase.getInstance(getContext())
                .userModelDao().getAll().size() != 0;
        int visibility = hasHistory ? View.GONE : View.VISIBLE;

        binding.startFirstText.setVisibility(visibility);
    }

}
