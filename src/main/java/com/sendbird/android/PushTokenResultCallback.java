package com.sendbird.android;

/** Told that a push token was registered, or the error. */
public interface PushTokenResultCallback {
    void onComplete(boolean registered, String token);

    void onError(SendBirdException e);
}
