package com.sendbird.android;

/**
 * <p>Enumeration for a push trigger option.
 */
public enum PushTriggerOption {
    /**
     * This option is to receive push notification for all events.
     */
    ALL("all"),

    /**
     * This option is to not receive push notification for all events.
     */
    OFF("off"),

    /**
     * This option is to receive push notification only if a user is mentioned.
     */
    MENTION_ONLY("mention_only");

    private String value;

    /**
     * Matches wire values ignoring case, so "OFF" gives OFF. Null or unknown input falls back to
     * ALL and never throws.
     */
    public static PushTriggerOption from(String name) {
        for (PushTriggerOption option : PushTriggerOption.values()) {
            if (option.getValue().equalsIgnoreCase(name)) {
                return option;
            }
        }

        return ALL;
    }

    PushTriggerOption(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

}
