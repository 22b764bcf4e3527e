package com.sendbird.android;

/**
 * The kind of a channel: an open channel anyone can enter, or a group channel with members.
 */
public enum ChannelType {
    OPEN("open"),
    GROUP("group");

    /** The lower-case token the server uses for the type. */
    public final String value;

    ChannelType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /** The type for a server token; an unknown or null token gives GROUP. */
    public static ChannelType from(String value) {
        for (ChannelType type : values()) {
            if (type.value.equalsIgnoreCase(value)) {
                return type;
            }
        }
        return GROUP;
    }
}
