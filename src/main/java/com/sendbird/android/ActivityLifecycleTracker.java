package com.sendbird.android;

/**
 * Follows the app's activities for the SDK; ActivityPausedTask hands it a paused activity.
 */
public final class ActivityLifecycleTracker {

    /** Whether the app's last activity event was a pause. */
    volatile boolean paused;

    void onActivityPausedInternal() {
        paused = true;
    }
}
