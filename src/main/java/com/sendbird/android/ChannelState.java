package com.sendbird.android;

/**
 * Enumeration for a current state of a channel
 */
public enum ChannelState {
    /**
     * The channel is open.
     */
    OPEN("open"),

    /**
     * The channel is closed.
     */
    CLOSED("closed"),

    /**
     * The channel has been removed.
     */
    REMOVED("removed");

    private final String key;

    ChannelState(String key) {
        this.key = key;
    }

    public static final PollStatusConverter Companion = new PollStatusConverter();

    /**
     * Resolves a key string through the shared Companion converter rather than by scanning the
     * constants here.
     */
    public static final ChannelState from$sendbird_release(String key) {
        return Companion.from$sendbird_release(key);
    }

    /**
     * Returns the lower-case key the constant was built with, such as "open" for OPEN.
     */
    public final String getKey$sendbird_release() {
        return this.key;
    }
}
