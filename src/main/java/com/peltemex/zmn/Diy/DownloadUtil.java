/*
 * Streams an HTTP response body to a file on OkHttp's background thread. Each outcome is reported
 * through a listener posted to a main-thread Handler, so callers can touch views directly. The
 * lazily created instance keeps one base client, and each download derives a client from it with a
 * CookieManger jar, so stored session cookies go along. Progress, success and failure are separate
 * posts, so they arrive in the order they were posted.
 */
package com.peltemex.zmn.Diy;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.peltemex.zmn.api.CookieManger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a file with OkHttp, sending the signed-in session's cookies.
 */
public class DownloadUtil {

    private static DownloadUtil downloadUtil;
    /**
     * Base client. newBuilder below shares its connection pool and dispatcher but swaps the cookie
     * jar.
     */
    private final OkHttpClient okHttpClient = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static DownloadUtil getInstance() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    /** Asks for the storage permissions when they are not granted yet. */
    public static void checkPermission(Context context, Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Request code 1. The answer arrives in the activity's onRequestPermissionsResult.
            activity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * Downloads url into the file fileName inside saveDir (created if missing). The listener is
     * called on the main thread: onDownloading with the percentage done, then onDownloadSuccess
     * with the saved file's path, or onDownloadFailed.
     */
    public void download(Context context, String url, String fileName, String saveDir, OnDownloadListener listener) {
        // The application context keeps the jar from holding on to the calling screen.
        OkHttpClient client = okHttpClient.newBuilder().cookieJar(new CookieManger(context.getApplicationContext())).build();
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(listener::onDownloadFailed);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // An HTTP error status writes no file. Closing the response releases its
                // connection.
                if (!response.isSuccessful()) {
                    response.close();
                    handler.post(listener::onDownloadFailed);
                    return;
                }
                File dir = new File(saveDir);
                // If the folder cannot be made, opening the stream below throws and the failure
                // branch reports it.
                dir.mkdirs();
                File file = new File(dir, fileName);
                // contentLength is -1 when the server sends no length. That turns off progress
                // reports but not the download.
                long total = response.body().contentLength();
                try (InputStream is = response.body().byteStream();
                     FileOutputStream fos = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    long sum = 0;
                    int len;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        if (total > 0) {
                            // Multiplying before dividing, in long arithmetic, keeps precision:
                            // 4096 of 8192 bytes gives 50.
                            int progress = (int) (sum * 100 / total);
                            // One post per chunk read, so the listener can receive the same
                            // percentage several times.
                            handler.post(() -> listener.onDownloading(progress));
                        }
                    }
                } catch (IOException e) {
                    // Try-with-resources has already closed both streams when this runs.
                    e.printStackTrace();
                    handler.post(listener::onDownloadFailed);
                    return;
                }
                String path = file.getAbsolutePath();
                // Reached only after both streams are closed, so the file is fully written when
                // the listener gets its path.
                handler.post(() -> listener.onDownloadSuccess(path));
            }
        });
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(String path);

        void onDownloading(int progress);

        void onDownloadFailed();
    }
}
