/*
 * Stand-in for CaptureActivityHandler of the copied QR scanner module com.qr_code.app.zxing (not
 * in the tree, served by no registry). Written from MipcaActivityCapture's calls: created (with the
 * formats and character set to look for, null for any) once the camera is open, it has the
 * viewfinder drawn and then, on the main thread, decodes the camera's frame with zxing core
 * (MultiFormatReader, served) and hands the Result and the frame to
 * MipcaActivityCapture.handleDecode. A frame without a code gives no result. quitSynchronously()
 * drops a decode not yet run.
 */
package com.qr_code.app.zxing.decoding;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.peltemex.zmn.presentation.ui.check.MipcaActivityCapture;
import com.qr_code.app.zxing.camera.CameraManager;

import java.util.EnumMap;
import java.util.Map;
import java.util.Vector;

public class CaptureActivityHandler extends Handler {

    private final MipcaActivityCapture activity;
    private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);

    public CaptureActivityHandler(MipcaActivityCapture activity, Vector<BarcodeFormat> decodeFormats,
                                  String characterSet) {
        super(Looper.getMainLooper());
        this.activity = activity;
        if (decodeFormats != null) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        }
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        activity.drawViewfinder();
        post(this::decode);
    }

    private void decode() {
        Bitmap frame = CameraManager.get().takeFrame();
        if (frame == null) {
            return;
        }
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        Result result;
        try {
            result = new MultiFormatReader().decode(bitmap, hints);
        } catch (NotFoundException e) {
            return;
        }
        activity.handleDecode(result, frame);
    }

    public void quitSynchronously() {
        removeCallbacksAndMessages(null);
    }
}
