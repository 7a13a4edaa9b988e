package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Tencent TBS's QbSdk. The real SDK downloads its X5 browser engine from Tencent's servers at
 * run time, which can't be had here; this one reports, as the real one does when no engine can be had, that
 * the core is initialised and the X5 view is not ready, so the app's web pages use the system WebView.
 */
public class QbSdk {

    /** Callbacks of {@link #initX5Environment}. */
    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Ready);
    }

    private static boolean downloadWithoutWifi;

    public static void setDownloadWithoutWifi(boolean allowed) {
        downloadWithoutWifi = allowed;
    }

    /** Answers on the main thread, after the caller's onCreate, as the engine's start would. */
    public static void initX5Environment(Context context, PreInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        });
    }
}
