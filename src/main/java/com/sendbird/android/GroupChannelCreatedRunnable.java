package com.sendbird.android;

/** Hands the created (or, for a distinct channel, the existing) group channel to GroupChannelCreationTask's callback. */
public final class GroupChannelCreatedRunnable implements Runnable {
    public final GroupChannelCreationTask task;
    public final GroupChannel channel;
    public final boolean isCreated;

    public GroupChannelCreatedRunnable(GroupChannelCreationTask task, GroupChannel channel, boolean isCreated) {
        this.task = task;
        this.channel = channel;
        this.isCreated = isCreated;
    }

    @Override
    public void run() {
        ((ResultCallback) task.callback).onResult(channel, null);
    }
}
