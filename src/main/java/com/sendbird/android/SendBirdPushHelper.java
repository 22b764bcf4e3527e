package com.sendbird.android;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Push helper state: the ids of messages delivered over the connection, so a push for them can be skipped. */
public final class SendBirdPushHelper {

    public static final Companion Companion = new Companion();

    public static final Map<Long, Long> deliveredMessageIds = new ConcurrentHashMap<>();

    public static final class Companion {
    }
}
