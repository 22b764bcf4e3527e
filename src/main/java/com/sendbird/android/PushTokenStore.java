package com.sendbird.android;

/** Keeps the device's push token and its state. */
public final class PushTokenStore {

    private static volatile PushTokenState state = PushTokenState.Empty;
    private static volatile String token;

    private PushTokenStore() {
    }

    public static synchronized void save(PushTokenState newState, String newToken) {
        state = newState;
        token = newToken;
    }
}
