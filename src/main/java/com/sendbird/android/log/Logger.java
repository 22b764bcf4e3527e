/*
 * Every method hands android.util.Log a tag and a message built by format; the Throwable overloads
 * pass the throwable itself so Log prints its stack trace.
 */
package com.sendbird.android.log;

import android.util.Log;

/**
 * The SDK's internal logger. Messages may carry String.format arguments; the *t variants log under
 * a given tag.
 */
public final class Logger {

    private Logger() {
    }

    /**
     * Never throws: a null message gives "null", no arguments leave the text as is (so a literal %
     * survives), and a bad pattern or argument mismatch falls back to the raw message;
     * format("%d%%", 5) gives "5%", format("%d", "x") gives "%d".
     */
    private static String format(String msg, Object... args) {
        if (msg == null) {
            return "null";
        }
        if (args == null || args.length == 0) {
            return msg;
        }
        try {
            return String.format(msg, args);
        } catch (RuntimeException e) {
            return msg;
        }
    }

    public static void d(String msg, Object... args) {
        Log.d(LogTag.DEFAULT.tag, format(msg, args));
    }

    public static void d(Throwable t) {
        // String.valueOf gives "null" for a null throwable, so the message passed is never null.
        Log.d(LogTag.DEFAULT.tag, String.valueOf(t), t);
    }

    public static void i(String msg, Object... args) {
        Log.i(LogTag.DEFAULT.tag, format(msg, args));
    }

    public static void w(String msg, Object... args) {
        Log.w(LogTag.DEFAULT.tag, format(msg, args));
    }

    public static void w(Throwable t) {
        Log.w(LogTag.DEFAULT.tag, t);
    }

    public static void e(String msg, Object... args) {
        Log.e(LogTag.DEFAULT.tag, format(msg, args));
    }

    public static void e(Throwable t) {
        Log.e(LogTag.DEFAULT.tag, String.valueOf(t), t);
    }

    public static void dt(LogTag tag, String msg, Object... args) {
        Log.d(tag.tag, format(msg, args));
    }

    public static void it(LogTag tag, String msg, Object... args) {
        Log.i(tag.tag, format(msg, args));
    }

    public static void wt(LogTag tag, String msg, Object... args) {
        Log.w(tag.tag, format(msg, args));
    }

    public static void et(LogTag tag, String msg, Object... args) {
        Log.e(tag.tag, format(msg, args));
    }

    public static void et(LogTag tag, Throwable t) {
        Log.e(tag.tag, String.valueOf(t), t);
    }
}
