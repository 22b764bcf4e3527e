package com.sendbird.android;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The current user's total unread message count and the counts by channel custom type. */
public final class UnreadMessageCount {

    private volatile int totalCount;
    private final Map<String, Integer> customTypeMap = new ConcurrentHashMap<>();

    public int getTotalCount() {
        return totalCount;
    }

    public Map<String, Integer> getCustomTypeMap() {
        return customTypeMap;
    }

    /** Takes the total ("all") and the counts by custom type ("custom_types"); true when they changed. */
    synchronized boolean update(com.google.gson.JsonElement el) {
        if (el == null || !el.isJsonObject()) {
            return false;
        }
        com.google.gson.JsonObject obj = el.getAsJsonObject();
        boolean changed = false;
        if (obj.has("all") && obj.get("all").getAsInt() != totalCount) {
            totalCount = obj.get("all").getAsInt();
            changed = true;
        }
        if (obj.has("custom_types") && obj.get("custom_types").isJsonObject()) {
            for (Map.Entry<String, com.google.gson.JsonElement> e : obj.getAsJsonObject("custom_types").entrySet()) {
                Integer old = customTypeMap.put(e.getKey(), e.getValue().getAsInt());
                changed |= old == null || old != e.getValue().getAsInt();
            }
        }
        return changed;
    }
}
