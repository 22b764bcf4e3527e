/*
 * Static logging under the chat tag at debug, info and error levels; dev and d both write at debug
 * level, and e(Throwable) also passes the throwable so its stack trace is logged.
 */
package log;

import android.util.Log;

/** The app's log for the chat screens. */
public final class ChatLog {

    private static final String TAG = "Chat";

    private ChatLog() {
    }

    public static void dev(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(Throwable t) {
        Log.e(TAG, String.valueOf(t), t);
    }
}
