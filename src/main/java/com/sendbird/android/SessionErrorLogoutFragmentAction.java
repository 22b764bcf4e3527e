package com.sendbird.android;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.sendbird.android.log.Logger;

/**
 * Ends the current user's session when the service says it expired (EXPR): at once, or at the
 * time given.
 */
public final class SessionErrorLogoutFragmentAction {

    private SessionErrorLogoutFragmentAction() {
    }

    /** Logs the current user out; fails when no user is logged in. */
    public static void logout() throws SendBirdException {
        if (!SendBird.isLoggedIn()) {
            throw ExceptionFactory.currentUserRequired();
        }
        SendBird.disconnect(null);
    }

    /** Logs the current user out at the time (ms, wall clock) for the reason given. */
    public static void scheduleLogout(SendBirdException reason, long at) {
        Logger.d("session expires: %s", reason.getMessage());
        long delay = Math.max(0L, at - System.currentTimeMillis());
        new Handler(Looper.getMainLooper()).postAtTime(() -> {
            try {
                logout();
            } catch (SendBirdException e) {
                Logger.d(e);
            }
        }, SystemClock.uptimeMillis() + delay);
    }
}
