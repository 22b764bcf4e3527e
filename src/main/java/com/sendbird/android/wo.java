package com.sendbird.android;

/** The kind of a push token, by the name the server uses for it. */
public enum wo {
    GCM("gcm");

    private final String value;

    wo(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /** The kind for the server's name; an unknown name gives GCM. */
    public static wo from(String value) {
        for (wo type : values()) {
            if (type.value.equalsIgnoreCase(value)) {
                return type;
            }
        }
        return GCM;
    }
}
