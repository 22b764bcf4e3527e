package com.sendbird.android;

/** Which replies a message list takes: none, all, or only the replies also sent to the channel. */
public enum ReplyTypeFilter {
    NONE("none"),
    ALL("all"),
    ONLY_REPLY_TO_CHANNEL("only_reply_to_channel");

    final String value;

    ReplyTypeFilter(String value) {
        this.value = value;
    }
}
