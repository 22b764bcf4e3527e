package com.bitmovin.player.core.util;

import java.util.Map;

/**
 * Small helpers the request classes use to fill their header maps.
 */
public final class PlayerHelpers {
    private PlayerHelpers() {
    }

    /**
     * Puts String.format(format, args) under key and returns a new builder holding only next, for
     * the value of the following header.
     */
    public static StringBuilder formatIntoMap(String format, Object[] args, Map map, String key, String next) {
        map.put(key, String.format(format, args));
        return new StringBuilder(next);
    }

    /**
     * Appends s to the builder and puts the builder's text under key; later appends do not change
     * the stored value.
     */
    public static void appendAndPut(StringBuilder builder, String s, Map map, String key) {
        builder.append(s);
        map.put(key, builder.toString());
    }

    /** Logs the response after the prefix and hands back a parser for it. */
    public static com.google.gson.JsonParser logAndCreateJsonParser(String prefix, String response) {
        app.billing.Logger.logError(prefix + response);
        return new com.google.gson.JsonParser();
    }

    /** The string value of key in the i-th object of arr ("" when absent or null). */
    public static String arrayItemString(com.google.gson.JsonArray arr, int i, String key) {
        return app.billing.AppUtils.elementToString(arr.get(i).getAsJsonObject().get(key));
    }

    /** Logs the value after the prefix. */
    public static void logValue(String prefix, Object value) {
        app.billing.Logger.logError(prefix + value);
    }
}
