/*
 * Holds the camera device, capture session and preview request, which the camera callbacks fill in
 * so that closeCamera can release the device. Any exception from closing, including one raised
 * when no device was stored yet, is logged instead of thrown.
 */
package app.heartrate.measure;

import android.app.Activity;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.util.Log;

public class CameraHolder {
    public final Activity activity;
    public final Handler handler;
    public CameraCaptureSession session;
    public CaptureRequest.Builder requestBuilder;
    public CameraDevice camera;
    public String cameraId;

    public CameraHolder(Activity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    public void closeCamera() {
        try {
            this.camera.close();
        } catch (Exception e) {
            Log.println(Log.ERROR, "camera", "cannot close camera device"+e.getMessage());
        }
    }
}
