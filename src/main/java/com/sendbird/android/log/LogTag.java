package com.sendbird.android.log;

/** Area of the SDK a tagged log line comes from. */
public enum LogTag {
    DEFAULT("SendBird"),
    DB("SendBird-DB"),
    CONNECTION("SendBird-Connection");

    public final String tag;

    LogTag(String tag) {
        this.tag = tag;
    }
}
