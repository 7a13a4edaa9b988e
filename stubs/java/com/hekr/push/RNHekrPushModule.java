/*
 * Stand-in for RNHekrPushModule of the hekr push module (com.hekr.push: GeTui push behind it),
 * which no registry serves; there is no push service here. Written from MainActivity's call:
 * new RNHekrPushModule(context, activity).config(callback). config hands the callback, on the
 * main thread, the push type and a client id taken from these system properties:
 *   zmn.push.type      push type (default "getui", the service MainActivity's comments name)
 *   zmn.push.clientId  client id (default: a random id made once per run)
 * No messages arrive, so onReceiveMessageData is never called.
 */
package com.hekr.push;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class RNHekrPushModule {

    public interface OnCallback {
        void onReceiveClientId(String pushType, String clientId);

        void onReceiveMessageData(String title, String message, boolean isNotify);
    }

    private static final String GENERATED_ID = UUID.randomUUID().toString().replace("-", "");

    public RNHekrPushModule(Context context, Activity activity) {
    }

    public void config(OnCallback callback) {
        String type = System.getProperty("zmn.push.type", "getui");
        String clientId = System.getProperty("zmn.push.clientId", GENERATED_ID);
        new Handler(Looper.getMainLooper()).post(() -> callback.onReceiveClientId(type, clientId));
    }
}
