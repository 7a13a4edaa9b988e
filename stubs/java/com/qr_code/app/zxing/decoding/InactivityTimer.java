/*
 * Stand-in for InactivityTimer of the copied QR scanner module com.qr_code.app.zxing (not in the
 * tree, served by no registry). Written from MipcaActivityCapture's calls: it closes the scanner
 * after five minutes without a scan; onActivity() (each decoded result) starts the five minutes
 * again, shutdown() (onDestroy) stops the timer.
 */
package com.qr_code.app.zxing.decoding;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class InactivityTimer {

    private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finish;

    public InactivityTimer(Activity activity) {
        finish = activity::finish;
        onActivity();
    }

    public void onActivity() {
        handler.removeCallbacks(finish);
        handler.postDelayed(finish, INACTIVITY_DELAY_MS);
    }

    public void shutdown() {
        handler.removeCallbacks(finish);
    }
}
