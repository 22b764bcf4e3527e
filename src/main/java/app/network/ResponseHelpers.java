package app.network;

import app.billing.AppUtils;
import app.billing.Logger;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

/**
 * Small response helpers the screens call: log a label with a value, and read one field of an
 * object inside a JSON array.
 */
public final class ResponseHelpers {
    private ResponseHelpers() {
    }

    /** Logs label followed by value. */
    public static void logValue(String label, Object value) {
        Logger.logError(label + value);
    }

    /** Logs label followed by the response and gives a parser for it. */
    public static JsonParser logAndCreateParser(String label, String response) {
        Logger.logError(label + response);
        return new JsonParser();
    }

    /** The field key of the index-th object in array as text ("" when missing or JSON null). */
    public static String fieldString(JsonArray array, int index, String key) {
        return AppUtils.elementToString(array.get(index).getAsJsonObject().get(key));
    }

    /** String.format(format, args) under key in map; gives a new builder holding next. */
    public static StringBuilder formatIntoMap(String format, Object[] args, java.util.Map<String, String> map, String key, String next) {
        return com.bitmovin.player.core.util.PlayerHelpers.formatIntoMap(format, args, map, key, next);
    }

    /** Appends value to the builder and puts its text under key in map. */
    public static void appendAndPut(StringBuilder builder, String value, java.util.Map<String, String> map, String key) {
        com.bitmovin.player.core.util.PlayerHelpers.appendAndPut(builder, value, map, key);
    }
}
