package com.sendbird.android;

/** What is known of the device's push token: none, or registered with the chat service. */
public enum PushTokenState {
    Empty,
    PushTokenRegistered
}
