package com.sendbird.android;

/** Hands the created (or, for a distinct channel, the existing) group channel to nb_2's callback. */
public final class lb_2 implements Runnable {
    public final nb_2 task;
    public final GroupChannel channel;
    public final boolean isCreated;

    public lb_2(nb_2 task, GroupChannel channel, boolean isCreated) {
        this.task = task;
        this.channel = channel;
        this.isCreated = isCreated;
    }

    @Override
    public void run() {
        ((ResultCallback) task.y).onResult(channel, null);
    }
}
