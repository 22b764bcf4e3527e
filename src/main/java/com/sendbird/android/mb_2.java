package com.sendbird.android;

/**
 * Reports nb_2's failure to its callback, if one is set. Exceptions other than SendBirdException
 * are wrapped with code 800220.
 */
public final class mb_2 implements Runnable {
    public final nb_2 task;
    public final Exception e;

    public mb_2(nb_2 task, Exception e) {
        this.task = task;
        this.e = e;
    }

    @Override
    public void run() {
        if (task.y != null) {
            ((ResultCallback) task.y).onResult(null, e instanceof SendBirdException ? (SendBirdException) e : new SendBirdException(e.getMessage(), 800220));
        }
    }
}
