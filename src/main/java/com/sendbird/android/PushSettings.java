package com.sendbird.android;

/**
 * Whether received messages of super channels go unacknowledged (no MACK); off unless set.
 */
public final class PushSettings {

    public static final PushSettings instance = new PushSettings();

    public volatile boolean enabled;
}
