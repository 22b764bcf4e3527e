package app.debug;

import app.billing.Logger;

/**
 * Log helpers that finish a message begun in a StringBuilder and write it through Logger.
 */
public final class DebugLog {
    private DebugLog() {
    }

    /** A builder begun with the text. */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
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

    /** Appends the error and the text that follows it, leaving the builder for the status. */
    public static void appendError(Object error, StringBuilder builder, String suffix) {
        builder.append(error).append(suffix);
    }

    /** Same as logAppend. */
    public static void appendLog(StringBuilder builder, Object value) {
        logAppend(builder, value);
    }

    /** Appends value, separator and tail, then logs the builder's text as an error-level line. */
    public static void appendAllAndLog(StringBuilder builder, Object value, String separator, String tail) {
        builder.append(value).append(separator).append(tail);
        Logger.logError(builder.toString());
    }

    /** Puts four "layout/name_0" tags with their layout ids into map (the data-binding mapper's tag table). */
    public static void addLayoutPairs(int id1, java.util.HashMap map, String tag1, int id2, String tag2,
            int id3, String tag3, int id4, String tag4) {
        map.put(tag1, Integer.valueOf(id1));
        map.put(tag2, Integer.valueOf(id2));
        map.put(tag3, Integer.valueOf(id3));
        map.put(tag4, Integer.valueOf(id4));
    }

    /** Same as logAppend: appends value and logs the builder's text. */
    public static void logBuilder(StringBuilder builder, Object value) {
        logAppend(builder, value);
    }

    /** Same as appendError: the error, then the text that follows it. */
    public static void appendWithSuffix(Object error, StringBuilder builder, String suffix) {
        appendError(error, builder, suffix);
    }

    /** Same as appendError. */
    public static void appendWithLabel(Object error, StringBuilder builder, String suffix) {
        appendError(error, builder, suffix);
    }

    /** Same as appendError. */
    public static void appendPair(Object error, StringBuilder builder, String suffix) {
        appendError(error, builder, suffix);
    }

    /** Same as appendError. */
    public static void logVolleyError(Object error, StringBuilder builder, String suffix) {
        appendError(error, builder, suffix);
    }

    /** Appends the text and the closing char to the builder and returns its text. */
    public static String finishWith(StringBuilder builder, String text, char end) {
        return builder.append(text).append(end).toString();
    }
}
