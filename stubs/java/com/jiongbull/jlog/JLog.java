/*
 * Stand-in for JLog (com.jiongbull:jlog), which no registry serves. Written from the app's calls:
 * AppContext calls JLog.init(context).setDebug(..); the Api managers log with JLog.e(tag, msg)
 * and JLog.json(msg). Messages go to android.util.Log while debug is on; json(..) prints the
 * text indented (plain, as Gson pretty-prints it), or as given when it is not JSON.
 */
package com.jiongbull.jlog;

import android.content.Context;
import android.util.Log;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

public class JLog {

    private static final String TAG = "JLog";
    private static final JLog INSTANCE = new JLog();
    private static boolean debug = true;

    public static JLog init(Context context) {
        return INSTANCE;
    }

    public JLog setDebug(boolean isDebug) {
        debug = isDebug;
        return this;
    }

    public static void e(String tag, String msg) {
        if (debug) {
            Log.e(tag, msg);
        }
    }

    public static void json(String json) {
        if (!debug) {
            return;
        }
        String text;
        try {
            text = new GsonBuilder().setPrettyPrinting().create().toJson(JsonParser.parseString(json));
        } catch (RuntimeException e) {
            text = json;
        }
        Log.d(TAG, text);
    }
}
