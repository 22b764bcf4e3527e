package com.sendbird.android;

/** Told how a push token registration ended: its status, or the error. */
public interface PushTokenRegistrationHandler {
    void onRegistered(PushTokenRegistrationStatus status, SendBirdException e);
}
