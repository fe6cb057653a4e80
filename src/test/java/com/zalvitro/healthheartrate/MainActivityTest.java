/*
 * Robolectric tests of the heart-rate measurement screen. They fake the camera, the camera
 * permission and the heartbeat sound, and swap the preview for a view that returns scripted red
 * levels. They then step the paused main looper through a 15.1 s measurement. The camera shadow
 * runs capture-session callbacks on the caller's looper, so the stepped main looper carries them.
 * The measurement test checks the valleys counted, the rate handed to the next screen and what
 * gets shut down; the other tests check the flash and sound switches and the paths that show
 * "camera not found".
 */
package com.zalvitro.healthheartrate;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.*;
import android.hardware.camera2.impl.CameraDeviceImpl;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.*;

import com.xf.zhengjuexpert.R;
import com.zalvitro.healthheartrate.activity.CurrentStateActivity;
import com.zalvitro.healthheartrate.activity.HomeHeartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainActivityTest.CameraOnCallerLooper.class)
public class MainActivityTest {

    /** As on a device, a null handler runs the session callbacks on the caller's looper (the shadow needs one). */
    @Implements(value = CameraDeviceImpl.class, isInAndroidSdk = false)
    public static class CameraOnCallerLooper extends ShadowCameraDeviceImpl {
        /**
         * Only a null handler is replaced, by one on the calling thread's looper; a handler that
         * is passed in goes through unchanged.
         */
        @Implementation
        protected void createCaptureSession(List<Surface> outputs, CameraCaptureSession.StateCallback callback, Handler handler) throws CameraAccessException {
            super.createCaptureSession(outputs, callback, handler != null ? handler : new Handler(Looper.myLooper()));
        }
    }

    /** The preview under a fingertip: its n-th frame is all of red level reds[n] (the last one held). */
    public static class FingerOnCamera extends TextureView {
        /**
         * Red level for each frame index; indices past the end reuse the last entry, so a
         * one-element array gives a flat signal.
         */
        final int[] reds;
        /**
         * Count of bitmaps handed out so far; getBitmap reads it and then advances it.
         */
        int frames;

        public FingerOnCamera(Context context, int... reds) {
            super(context);
            this.reds = reds;
            // Taking the layout's preview id lets the activity's findViewById reach this view
            // instead of the real preview.
            setId(R.id.textureView2);
        }

        public SurfaceTexture getSurfaceTexture() {
            // Each call returns a new texture with texture name 0.
            return new SurfaceTexture(0);
        }

        public Bitmap getBitmap() {
            Bitmap frame = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            // Math.min clamps the index: with 50 reds, the 60th call still reads reds[49]. Green
            // and blue stay 0, so only the red channel varies.
            frame.eraseColor(Color.rgb(reds[Math.min(frames++, reds.length - 1)], 0, 0));
            return frame;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    /** The heartbeat sound, a back camera, the camera permission. */
    public void device(boolean camera, boolean granted) {
        // Registers a 60 s duration for the raw heartbeat resource so the shadow media player can
        // prepare and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.xf.zhengjuexpert/" + R.raw.heartbeat), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        // Camera id "0" with default characteristics; without it the camera manager lists no
        // camera.
        if (camera) shadowOf(app.getSystemService(CameraManager.class)).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        if (granted) shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    }

    /** Opens the measurement with the finger's preview in place of textureView2. */
    private static MainActivity start(int... reds) {
        // The activity is only created here, because the preview has to be swapped before start
        // and resume reach the camera.
        var controller = Robolectric.buildActivity(MainActivity.class).create();
        View preview = controller.get().findViewById(R.id.textureView2);
        ViewGroup parent = (ViewGroup) preview.getParent();
        // The new view goes in at the old view's index with its layout params, so it keeps the
        // same place and size in the layout.
        parent.addView(new FingerOnCamera(controller.get(), reds), parent.indexOfChild(preview), preview.getLayoutParams());
        parent.removeView(preview);
        return controller.start().postCreate(null).resume().visible().get();
    }

    /** Lets 15.1 s pass in 5 ms steps, a frame taken per sampled tick; frames up to 50 come in real time. */
    private static void measure(MainActivity activity) throws InterruptedException {
        // Wall-clock time matching simulated time 0; it is set once, on the first step inside the
        // real-time window.
        long wall = 0;
        for (int t = 5; t <= 15_100; t += 5) {
            // From 3465 ms up to 5715 ms, each step sleeps until wall + t, so simulated and wall
            // time advance together. For example, the step at t = 4465 waits until 1000 ms after
            // the window opened.
            if (t >= 3465 && t < 5715) {
                if (wall == 0) wall = System.currentTimeMillis() - t;
                Thread.sleep(Math.max(0, wall + t - System.currentTimeMillis()));
            }
            // Advances the paused main looper by 5 ms and fires every post that falls due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
            // Blocks until the signal holds at least sampleTicks − 77 samples, so work done off
            // the main thread keeps pace with the stepped clock. If that does not happen within 5
            // s, the test fails.
            await(() -> activity.monitor.signal.samples.size() >= activity.monitor.sampleTicks - 77);
        }
    }

    /** Waits (5 s at most) for the timer's workers. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // Polls every 1 ms. The condition is checked before the first sleep, so one that is
        // already true returns at once.
        for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean(); Thread.sleep(1)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("no frame taken");
        }
    }

    @Test
    public void measurementCountsValleysAndHandsTheRateOn() throws Exception {
        device(true, true);
        int[] reds = new int[50];
        for (int n = 0; n < reds.length; n++) {
            // A cosine between 100 and 200 with a period of 15 frames, shifted by 7. At n = 0 it
            // gives round(150 + 48.9) = 199, and at n = 8 the angle is 2π, giving 100, a valley.
            // The index is capped at 45, so frames 45 to 49 hold 199.
            reds[n] = (int) Math.round(150 - 50 * Math.cos(2 * Math.PI * (Math.min(n, 45) + 7) / 15));
        }
        MainActivity activity = start(reds);
        // With no flash setting changed, the repeating capture request has the torch on.
        assertEquals((Integer) CaptureRequest.FLASH_MODE_TORCH, activity.cameraHelper.requestBuilder.get(CaptureRequest.FLASH_MODE));
        MediaPlayer sound = activity.mediaPlayer;
        assertTrue(sound.isPlaying());

        measure(activity);

        List<Long> valleys = activity.monitor.peaks;
        // The minima fall at frames 8, 23 and 38, which gives three valleys.
        assertEquals(3, valleys.size());
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(CurrentStateActivity.class.getName(), result.getComponent().getClassName());
        // The expected rate is two beats over the time from the first to the third valley, in
        // seconds, with that time floored at 1 s. For example, valleys 2000 ms apart give 2 × 60 /
        // 2 = 60, sent as "60".
        assertEquals(String.format(Locale.ROOT, "%.0f", 2 * 60f / Math.max(1f, (valleys.get(2) - valleys.get(0)) / 1000f)), result.getStringExtra("bpm"));
        assertTrue(activity.isFinishing());
        // END means the player was released when the measurement finished.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(sound).getState());
        assertEquals("(100%)", activity.binding.tvProgress.getText().toString());
        assertTrue(activity.binding.aHeartBeat.isAnimating());
    }

    @Test
    public void flashAndSoundSwitchedOffOnTheMeasureTab() {
        device(true, true);
        HomeHeartActivity home = Robolectric.buildActivity(HomeHeartActivity.class).setup().get();
        // The asserts below expect these two clicks to turn off the torch and the sound for the
        // measurement started next.
        home.findViewById(R.id.btn_flash).performClick();
        home.findViewById(R.id.btn_sound).performClick();
        // A single red level of 200 gives a flat, unchanging preview.
        MainActivity activity = start(200);
        assertNotEquals((Integer) CaptureRequest.FLASH_MODE_TORCH, activity.cameraHelper.requestBuilder.get(CaptureRequest.FLASH_MODE));
        assertFalse(activity.mediaPlayer.isPlaying());
        activity.findViewById(R.id.img_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noPermissionNoCameraOrNoValleysShowCameraNotFound() throws Exception {
        String notFound = app.getString(R.string.camera_not_found);
        device(true, false);
        MainActivity denied = start(200);
        assertEquals(notFound, denied.binding.textView.getText().toString());
        // A result of -1 is PackageManager.PERMISSION_DENIED.
        denied.onRequestPermissionsResult(0, new String[]{Manifest.permission.CAMERA}, new int[]{-1});
        assertEquals(app.getString(R.string.cameraPermissionRequired), ShadowToast.getTextOfLatestToast());
        // Runs 5 s of posts so that any deferred start of the sound or animation would have fired.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(denied.mediaPlayer.isPlaying() || denied.binding.aHeartBeat.isAnimating());

        device(false, true);
        // The camera "0" added by the earlier device call stays in the same manager, so it is
        // removed here to leave no camera.
        shadowOf(app.getSystemService(CameraManager.class)).removeCamera("0");
        MainActivity noCamera = start(200);
        assertEquals(notFound, noCamera.binding.textView.getText().toString());
        // 16 s outlasts the 15.1 s measurement, yet no sample tick is counted without a camera.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertEquals(0, noCamera.monitor.sampleTicks);
        assertFalse(noCamera.isFinishing());

        device(true, true);
        MainActivity flat = start(200);
        // The flat preview gives no valleys, so the measurement ends on the not-found text instead
        // of handing on a rate.
        measure(flat);
        assertEquals(notFound, flat.binding.textView.getText().toString());
        assertFalse(flat.isFinishing());
        // the camera is closed
        assertThrows(IllegalStateException.class, () -> flat.cameraHelper.camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW));
    }
}
