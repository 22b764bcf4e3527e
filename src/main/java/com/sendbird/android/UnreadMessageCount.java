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
}
