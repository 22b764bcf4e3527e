/*
 * Debug-only logging. When ApplicationActivity.DEBUG is true, each level method writes to
 * android.util.Log under one fixed tag. The message is prefixed with the calling file, method and
 * line number, taken from the current thread's stack.
 */
package app.billing;

import android.util.Log;

import kr.co.lanvetec.app.ApplicationActivity;

public final class Logger {

    /**
     * 로그메시지 구현
     */
    public static String buildLogMsg(String message) {

        // 로그 메서드를 호출한 위치
        StackTraceElement ste = Thread.currentThread().getStackTrace()[4];

        // Index 4 of the stack is read as the frame that called the level method. The prefix is
        // correct only when buildLogMsg is reached at that depth, as through v, d, i, w or e.
        StringBuilder sb = new StringBuilder();
        try{
            sb.append("[");
            sb.append(ste.getFileName().replace(".java", ""));
            sb.append("::");
            sb.append(ste.getMethodName());
            sb.append("::");
            sb.append(ste.getLineNumber());
            sb.append("]");
            sb.append(message);
        }catch(Exception e){}
        return sb.toString();
    }

    public static final void v(String msg) {
        if (ApplicationActivity.DEBUG) {
            Log.v("asdd", buildLogMsg(msg));
        }
    }

    public static final void d(String msg) {
        if (ApplicationActivity.DEBUG) {
            Log.d("asdd", buildLogMsg(msg));
        }
    }

    public static final void i(String msg) {
        if (ApplicationActivity.DEBUG) {

            Log.i("asdd", buildLogMsg(msg));
        }
    }

    public static final void w(String msg) {
        if (ApplicationActivity.DEBUG) {
            Log.w("asdd", buildLogMsg(msg));
        }
    }

    /** Same as e. */
    public static final void logError(String msg) {
        e(msg);
    }

    public static final void e(String msg) {
        if (ApplicationActivity.DEBUG) {
            Log.e("asdd", buildLogMsg(msg));
        }
    }
}
