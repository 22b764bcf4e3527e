/*
 * Runs on a Runnable executor and forwards to the owner's onActivityPausedInternal, so the pause
 * work happens on whichever thread runs it.
 */
package com.sendbird.android;

public final class ActivityPausedTask implements Runnable {
    public final ActivityLifecycleTracker owner;

    public ActivityPausedTask(ActivityLifecycleTracker owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.onActivityPausedInternal();
    }
}
