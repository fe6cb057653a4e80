/*
 * Starts a continuous preview once the camera opens. The opened device is stored in the shared
 * holder, and a capture session is created with the one target surface. When that session is
 * configured, a preview request aimed at the same surface is built and set repeating, with the
 * torch switched on unless the preference KEY_FLASH is stored as false. Access failures and a
 * failed configuration are only logged, and disconnection or device errors are ignored. The null
 * handler arguments make the session callbacks run on the calling thread's looper.
 */
package app.heartrate.measure;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.os.HandlerThread;
import android.util.Log;
import android.view.Surface;

import java.util.Collections;

public class CameraStateCallback extends CameraDevice.StateCallback {
    public final Surface surface;
    public final CameraHolder holder;

    public CameraStateCallback(CameraHolder holder, Surface surface) {
        this.holder = holder;
        this.surface = surface;
    }

    @Override
    public void onOpened(CameraDevice camera) {
        // This is stored first because onConfigured builds its request from holder.camera.
        holder.camera = camera;
        try {
            camera.createCaptureSession(
                    Collections.singletonList(surface),
                    new CameraCaptureSession.StateCallback() {
                        @Override
                        public void onConfigured(CameraCaptureSession session) {
                            holder.session = session;
                            try {
                                holder.requestBuilder =
                                        holder.camera
                                                .createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                                holder.requestBuilder.addTarget(surface);
                                Context baseContext = holder.activity.getBaseContext();
                                // The preference file read here is the one named after the
                                // package.
                                SharedPreferences preferences = baseContext.getSharedPreferences(baseContext.getPackageName(), Context.MODE_MULTI_PROCESS);
                                boolean isFlashOn = preferences.getBoolean("KEY_FLASH", true);
                                if (isFlashOn) {
                                    holder.requestBuilder.set(
                                            CaptureRequest.FLASH_MODE,
                                            CaptureRequest.FLASH_MODE_TORCH);
                                }
                                HandlerThread thread = new HandlerThread("CameraPreview");
                                thread.start();
                                // The request repeats until the session stops. With no capture
                                // listener, per-frame results are not observed.
                                holder.session.setRepeatingRequest(
                                        holder.requestBuilder.build(), null, null);
                                // Nothing runs on the thread, so it is quit and does not outlive
                                // the session.
                                thread.quitSafely();
                            } catch (CameraAccessException e) {
                                // An exception message can be null, and only non-null messages are
                                // logged, so a failure without one leaves no log entry.
                                if (e.getMessage() != null) {
                                    Log.println(Log.ERROR, "camera", e.getMessage());
                                }
                            }
                        }

                        @Override
                        public void onConfigureFailed(CameraCaptureSession session) {
                            Log.println(Log.ERROR, "camera", "Session configuration failed");
                        }
                    },
                    null);
        } catch (CameraAccessException e) {
            if (e.getMessage() != null) {
                Log.println(Log.ERROR, "camera", e.getMessage());
            }
        }
    }

    @Override
    public void onDisconnected(CameraDevice camera) {
        // no-op
    }

    @Override
    public void onError(CameraDevice camera, int error) {
        // no-op
    }
}
