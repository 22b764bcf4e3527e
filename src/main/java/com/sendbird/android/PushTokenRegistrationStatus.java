package com.sendbird.android;

/** The outcome of a push token registration; no caller in the tree names its values. */
public enum PushTokenRegistrationStatus {
}
