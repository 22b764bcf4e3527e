/*
 * Receives the outcome of registering a push token and records the token's state in the push token
 * store. On success the token is saved as registered. On error the exception is logged, and only
 * for error code 400111 is the token saved with the empty state; other errors leave the stored
 * state unchanged.
 */
package com.sendbird.android;

import com.sendbird.android.log.Logger;

public final class PushTokenRegisterCallback implements PushTokenRegistrationHandler {
    public final String token;
    public final PushTokenResultListener callback;

    public PushTokenRegisterCallback(String token) {
        this.token = token;
        this.callback = null;
    }

    @Override
    public void onRegistered(PushTokenRegistrationStatus status, SendBirdException e) {
        if (e != null) {
            Logger.e(e);
            if (e.getCode() == 400111) {
                PushTokenStore.save(PushTokenState.Empty, token);
            }

            if (callback != null) {
                ((PushTokenResultCallback) callback).onError(e);
            }
        } else {
            PushTokenStore.save(PushTokenState.PushTokenRegistered, token);

            if (callback != null) {
                ((PushTokenResultCallback) callback).onComplete(true, token);
            }
        }
    }
}
