package com.sendbird.android;

/**
 * Reports GroupChannelCreationTask's failure to its callback, if one is set. Exceptions other than SendBirdException
 * are wrapped with code 800220.
 */
public final class GroupChannelCreationErrorRunnable implements Runnable {
    public final GroupChannelCreationTask task;
    public final Exception e;

    public GroupChannelCreationErrorRunnable(GroupChannelCreationTask task, Exception e) {
        this.task = task;
        this.e = e;
    }

    @Override
    public void run() {
        if (task.callback != null) {
            ((ResultCallback) task.callback).onResult(null, e instanceof SendBirdException ? (SendBirdException) e : new SendBirdException(e.getMessage(), 800220));
        }
    }
}
