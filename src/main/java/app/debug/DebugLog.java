package app.debug;

import app.billing.Logger;

/**
 * Log helpers that finish a message begun in a StringBuilder and write it through Logger.
 */
public final class DebugLog {
    private DebugLog() {
    }

    /**
     * Appends value to the builder and logs the result as an error-level line.
     */
    public static void logAppend(StringBuilder builder, Object value) {
        builder.append(value);
        Logger.logError(builder.toString());
    }

    /**
     * Same as logAppend: appends value and logs the builder's text.
     */
    public static void appendAndLog(StringBuilder builder, Object value) {
        logAppend(builder, value);
    }

    /**
     * Appends the error and then text, the start of an error-response log line that the caller
     * finishes with the status code.
     */
    public static void appendError(Object error, StringBuilder builder, String text) {
        builder.append(error).append(text);
    }
}
