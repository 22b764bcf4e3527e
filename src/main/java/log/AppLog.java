/*
 * Static debug and error logging under one fixed tag; String.valueOf turns a null message into the
 * text "null".
 */
package log;

import android.util.Log;

/** The app's general log. */
public final class AppLog {

    private static final String TAG = "App";

    private AppLog() {
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
