/*
 * Runs the camera measurement screen. onCreate binds the layout views by hand and prepares the
 * sound; onResume opens the first camera on the preview surface and starts a MeasurementController
 * timer, a progress animation and the sound; onPause closes the camera and stops the timer, player
 * and animation. uiHandler is passed to the camera helper and the controller, and onResume also
 * posts errors to it: message 1 sets the reading text, 2 hands the shown text to
 * CurrentStateActivity and finishes, 3 shows a camera error. The camera and timer start only when
 * the preview SurfaceTexture already exists at resume.
 */
package com.zalvitro.healthheartrate;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Menu;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.snackbar.Snackbar;
import com.zalvitro.healthheartrate.activity.CurrentStateActivity;
import com.xf.zhengjuexpert.R;

import base.BaseActivity;

import app.binding.MainBinding;
import androidx.core.content.ContextCompat;
import app.heartrate.measure.CameraHolder;
import app.heartrate.measure.CameraStateCallback;
import app.heartrate.measure.GuideClickListener;
import app.heartrate.measure.LottiePlayRunnable;
import app.heartrate.measure.MainClickListener;
import app.heartrate.measure.MeasurementController;
import app.heartrate.measure.SignalHistory;
import androidx.core.app.ActivityCompat;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

public class MainActivity extends BaseActivity {

    /**
     * Replaced on every onResume and onPause; its timer field is what the message-3 handler and
     * onPause cancel.
     */
    public MeasurementController monitor;
    public Runnable animRunnable;
    /**
     * Percentage shown by animRunnable; it counts from 0 to 100 in steps of one and is reset to 0
     * on each resume with camera permission.
     */
    public int progress = 0;
    public Handler animHandler;

    public MainBinding binding;

    /**
     * Replaced several times: onCreate swaps this instance for one built from the heartbeat
     * resource, onPause releases it and sets null, and onResume rebuilds it when sound is on.
     */
    public MediaPlayer mediaPlayer = new MediaPlayer();

    /**
     * Bound to the main looper, so handleMessage runs on the UI thread and may touch views even
     * when messages are sent from other threads.
     */
    public final  Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 1: new reading
            if (msg.what == 1) {

                binding.textView.setText(msg.obj.toString());


                Log.d("===Text", msg.obj.toString());

            }
            // 2: measurement finished
            if (msg.what == 2) {
                Log.d("===Done", "Done");
                // Sound counts as on when KEY_SOUND was never stored, matching the check in
                // onResume that starts the looping player.
                if (getSharedPreferences(getPackageName(), MODE_MULTI_PROCESS).getBoolean("KEY_SOUND", true)) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                }
                // The value passed on is whatever text the reading view holds now, normally the
                // last message-1 value; for example, a last reading of "72" is sent as the bpm
                // extra "72".
                String bpm = binding.textView.getText().toString();

                Intent intent = new Intent(MainActivity.this, CurrentStateActivity.class);
                intent.putExtra("bpm", bpm);

                startActivity(intent);

                // Finishing drops this screen, so going back from the result screen does not
                // return to this measurement.
                finish();
            }
            // 3: camera error
            if (msg.what == 3) {
                Log.println(Log.WARN, "camera", msg.obj.toString());
                binding.textView.setText(R.string.camera_not_found);
                // The timer can still be null when no measurement was started, for example when
                // the preview surface was not ready in onResume.
                if (monitor.timer != null) {
                    monitor.timer.cancel();
                }
            }
        }
    };

    public final CameraHolder cameraHelper = new CameraHolder(this, uiHandler);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag hides the status bar from the start; onWindowFocusChanged adds the
        // immersive flags later.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        View root = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // Look up every view of the layout; the first missing one is reported by its resource name
        MainBinding bound = null;
        // missingId is advanced before each lookup, so after a break it still names the view that
        // failed; if progress_bar is absent, the block exits right after that lookup and the
        // exception names progress_bar.
        int missingId = R.id.aHeartBeat;
        // The labeled block lets any failed lookup leave early with break and skip construction,
        // so bound stays null.
        bind:
        {
            LottieAnimationView aHeartBeat = (LottieAnimationView) ViewBindings.findChildViewById(root, missingId);
            if (aHeartBeat == null) break bind;
            missingId = R.id.constraintLayout;
            LinearLayout constraintLayout = (LinearLayout) ViewBindings.findChildViewById(root, missingId);
            if (constraintLayout == null) break bind;
            missingId = R.id.graphTextureView;
            TextureView graphTextureView = (TextureView) ViewBindings.findChildViewById(root, missingId);
            if (graphTextureView == null) break bind;
            missingId = R.id.img_back;
            AppCompatImageView imgBack = (AppCompatImageView) ViewBindings.findChildViewById(root, missingId);
            if (imgBack == null) break bind;
            missingId = R.id.img_question;
            AppCompatImageView imgQuestion = (AppCompatImageView) ViewBindings.findChildViewById(root, missingId);
            if (imgQuestion == null) break bind;
            missingId = R.id.nativeMain;
            FrameLayout nativeMain = (FrameLayout) ViewBindings.findChildViewById(root, missingId);
            if (nativeMain == null) break bind;
            missingId = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, missingId);
            if (progressBar == null) break bind;
            missingId = R.id.rcvText;
            RelativeLayout rcvText = (RelativeLayout) ViewBindings.findChildViewById(root, missingId);
            if (rcvText == null) break bind;
            missingId = R.id.textView;
            AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(root, missingId);
            if (textView == null) break bind;
            missingId = R.id.textureView2;
            TextureView textureView2 = (TextureView) ViewBindings.findChildViewById(root, missingId);
            if (textureView2 == null) break bind;
            missingId = R.id.tv1;
            TextView tv1 = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (tv1 == null) break bind;
            missingId = R.id.tvProgress;
            TextView tvProgress = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (tvProgress == null) break bind;
            // The root is cast to RelativeLayout, so the layout's top element must be one or this
            // throws ClassCastException.
            bound = new MainBinding((RelativeLayout) root, aHeartBeat, constraintLayout, graphTextureView,
                    imgBack, imgQuestion, nativeMain, progressBar, rcvText, textView, textureView2, tv1, tvProgress);
        }
        if (bound == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }
        binding = bound;
        // The content view is set only after every view was found, so a missing view fails before
        // anything is shown.
        setContentView(root);
        Log.e("===== LUONG =====>", "onCreate");

        binding.imgBack.setOnClickListener(new MainClickListener(this));
        binding.imgQuestion.setOnClickListener( new GuideClickListener(this));
        // The field initializer has already built an idle player, so isPlaying is false here and
        // this block only releases it.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        mediaPlayer = new MediaPlayer();
        // Releases and replaces the player created on the previous line; MediaPlayer.create returns
        // null if the resource cannot be prepared.
        mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(this, R.raw.heartbeat);
        // Request code 0 is the case handled in onRequestPermissionsResult; the request does not
        // block, so the first onResume may run before the user answers and then skip opening the
        // camera and starting the animation.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 0);

        // Stretches the heartbeat animation 2.8 times wide and 1.6 times tall and holds it paused
        // when the screen is created.
        binding.aHeartBeat.setScaleX(2.8f);
        binding.aHeartBeat.setScaleY(1.6f);
        binding.aHeartBeat.pauseAnimation();

        // Self-rescheduling tick: each run shows progress and posts itself again 140 ms later, so
        // 0% appears 140 ms after onResume posts it and 100% after 101 × 140 = 14,140 ms.
        animRunnable = new Runnable() {
            @Override
            public void run() {
                if (progress <= 100) {
                    binding.tvProgress.setText("(" + progress + "%)");
                    binding.progressBar.setProgress(progress);
                    progress++;
                    animHandler.postDelayed(this, 140);
                } else animHandler.removeCallbacks(this);

            }
        };
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("===== LUONG =====>", "onPause");
        // The camera is released while the screen is hidden; onResume opens it again.
        cameraHelper.closeCamera();
        if (monitor != null && monitor.timer != null) {
            monitor.timer.cancel();
        }

        monitor = new MeasurementController(this, binding.graphTextureView, uiHandler);
        // Nulled after release so that onResume's null check skips a second release before
        // building a new player.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (animHandler != null) {
            // Stops the progress ticks; onResume restarts them from 0 on a new handler.
            animHandler.removeCallbacks(animRunnable);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        Log.e("===== LUONG =====>", "onResume");
        this.monitor = new MeasurementController(this, (TextureView) findViewById(R.id.graphTextureView), uiHandler);

        TextureView textureView = findViewById(R.id.textureView2);
        // getSurfaceTexture is null until the TextureView has its surface, so on an early resume
        // the camera, controller reset and timer below are all skipped.
        SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();
        if (surfaceTexture != null) {
            Surface previewSurface = new Surface(surfaceTexture);

            if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                Snackbar.make(findViewById(R.id.constraintLayout), getString(R.string.noFlashWarning), Snackbar.LENGTH_LONG).show();
            }

            // The camera id is the first entry of getCameraIdList; an empty list, a missing
            // service or an access error all end in message 3 and leave cameraId as it was.
            CameraManager cameraManager = (CameraManager) cameraHelper.activity.getSystemService(CAMERA_SERVICE);
            try {
                Objects.requireNonNull(cameraManager);
                cameraHelper.cameraId = cameraManager.getCameraIdList()[0];
            } catch (CameraAccessException | ArrayIndexOutOfBoundsException | NullPointerException e) {
                Log.e("camera", "No access to camera", e);
                cameraHelper.handler.sendMessage(Message.obtain(cameraHelper.handler, 3, "No access to camera...."));
            }


            try {
                // Permission is checked again here because the request from onCreate may still be
                // unanswered; without it, message 3 is posted instead of opening the camera.
                if (ContextCompat.checkSelfPermission(cameraHelper.activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    Log.println(Log.ERROR, "camera", "No permission to take photos");
                    cameraHelper.handler.sendMessage(Message.obtain(cameraHelper.handler, 3, "No permission to take photos"));
                } else {
                    // A null id means no lookup has succeeded, and this resume's failure was
                    // already reported above, so nothing is opened.
                    if (cameraHelper.cameraId == null) {

                    } else {
                        Objects.requireNonNull(cameraManager);

                        // CameraStateCallback gets the holder and the preview surface; a null
                        // handler makes the callbacks run on the calling thread's looper.
                        cameraManager.openCamera(cameraHelper.cameraId, new CameraStateCallback(cameraHelper, previewSurface), null);
                    }

                }
            } catch (CameraAccessException | SecurityException e) {
                // An exception without a message is neither logged nor reported.
                if (e.getMessage() != null) {
                    Log.println(Log.ERROR, "camera", e.getMessage());
                    cameraHelper.handler.sendMessage(Message.obtain(cameraHelper.handler, 3, e.getMessage()));
                }

            }

            // Each run starts from an empty SignalHistory and a peak count of 0, then builds and
            // starts a SampleTimer with 15000, 45, the preview view and the camera helper, even
            // when opening the camera failed above.
            monitor.signal = new SignalHistory();
            monitor.peakCount = 0;
            monitor.timer = monitor.new SampleTimer(
                    15000, 45, textureView,
                    cameraHelper);
            monitor.timer.start();
        }


        // The progress animation, the delayed Lottie runnable and the sound start only with camera
        // permission, so a first resume before the user answers starts none of them.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {

            progress = 0;
            // new Handler() binds to the current thread's looper, which in onResume is the main
            // thread.
            animHandler = new Handler();
            animHandler.postDelayed(animRunnable, 140);
            Handler handler = new Handler();
            // LottiePlayRunnable runs once, 4,000 ms after this point, on its own handler.
            handler.postDelayed(new LottiePlayRunnable(this), 4000);
            if (getSharedPreferences(getPackageName(), MODE_MULTI_PROCESS).getBoolean("KEY_SOUND", true)) {
                // The player from onCreate is released before it is replaced.
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                mediaPlayer = MediaPlayer.create(this, R.raw.heartbeat);
                // Looping keeps the heartbeat sound playing until message 2 stops it or onPause
                // releases it.
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            }
        }
    }

    public void onBackClick(View view) {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }




    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("===== LUONG =====>", "onDestroy");
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Clearing first keeps items from being added again each time the menu is prepared.
        menu.clear();
        getMenuInflater().inflate(R.menu.menu, menu);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 0: {
                // A denied or empty result only shows a snackbar; nothing is retried here, since
                // the camera is opened only from onResume.
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Snackbar.make(findViewById(R.id.constraintLayout), getString(R.string.cameraPermissionRequired), Snackbar.LENGTH_LONG).show();
                    return;
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        View decorView = getWindow().getDecorView();
        // Hide both the navigation bar and the status bar.
        int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        // Applied on every focus change, whether focus is gained or lost, because hasFocus is not
        // checked.
        decorView.setSystemUiVisibility(uiOptions);
    }
}
