package com.sendbird.android;

/** The level of a line the SDK's log collector takes. */
public enum LogLevel {
    DEBUG,
    INFO
}
