package com.sendbird.android;

/** A live list of one channel's messages; once disposed it is no longer active. */
public final class MessageCollection {

    volatile boolean isActive = true;
}
