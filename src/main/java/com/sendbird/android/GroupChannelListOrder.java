package com.sendbird.android;

/** The order of a group channel list: its stored number and the value the server takes. */
public enum GroupChannelListOrder {
    CHRONOLOGICAL(0, "chronological"),
    LATEST_LAST_MESSAGE(1, "latest_last_message"),
    CHANNEL_NAME_ALPHABETICAL(2, "channel_name_alphabetical"),
    METADATA_VALUE_ALPHABETICAL(3, "metadata_value_alphabetical");

    public final int value;
    final String order;

    GroupChannelListOrder(int value, String order) {
        this.value = value;
        this.order = order;
    }

    /** The order stored as value; LATEST_LAST_MESSAGE for an unknown number. */
    public static GroupChannelListOrder from(int value) {
        for (GroupChannelListOrder o : values()) {
            if (o.value == value) return o;
        }
        return LATEST_LAST_MESSAGE;
    }
}
