/*
 * Stand-in for CameraManager of the copied QR scanner module com.qr_code.app.zxing (not in the
 * tree, served by no registry); there is no camera here. Written from MipcaActivityCapture's calls
 * (init, get, openDriver, closeDriver) and CaptureActivityHandler's (takeFrame). The "camera" is
 * the image file named by the system property
 *   zmn.scan.image   path of an image file (PNG/JPEG) holding the code to scan
 * openDriver reads it as the one preview frame and throws IOException when the property is unset
 * or the file cannot be read (as a camera that fails to open); closeDriver drops it.
 */
package com.qr_code.app.zxing.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.SurfaceHolder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class CameraManager {

    private static CameraManager cameraManager;

    private Bitmap frame;

    public static void init(Context context) {
        if (cameraManager == null) {
            cameraManager = new CameraManager();
        }
    }

    public static CameraManager get() {
        return cameraManager;
    }

    public void openDriver(SurfaceHolder holder) throws IOException {
        String path = System.getProperty("zmn.scan.image");
        if (path == null) {
            throw new IOException("no camera: system property zmn.scan.image is not set");
        }
        Bitmap bitmap;
        try (InputStream in = new FileInputStream(path)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            throw new IOException("not an image: " + path);
        }
        frame = bitmap;
    }

    public void closeDriver() {
        frame = null;
    }

    /** The current preview frame, or null when the driver is closed. */
    public Bitmap takeFrame() {
        return frame;
    }
}
