package com.sendbird.android;

import android.util.Log;

/** Collects the SDK's log lines: each goes to the device log under the collector's tag. */
public final class LogCollector {
    private static final String TAG = "SendBird-Collector";

    private LogCollector() {
    }

    public static void debug(String tag, Throwable t, String message) {
        log(LogLevel.DEBUG, tag, message, t);
    }

    public static void info(String tag, String message) {
        log(LogLevel.INFO, tag, message, null);
    }

    public static void log(LogLevel level, String tag, String message, Throwable t) {
        String line = tag == null ? String.valueOf(message) : tag + ": " + message;
        if (level == LogLevel.DEBUG) {
            Log.d(TAG, line, t);
        } else {
            Log.i(TAG, line, t);
        }
    }
}
