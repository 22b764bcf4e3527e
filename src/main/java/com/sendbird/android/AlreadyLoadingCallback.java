package com.sendbird.android;

/**
 * Reports that the query is already loading (code 800170) to the handler it is given. Without one
 * (a poll list query passes none), run() ends with a NullPointerException, as InvalidArgsThrowTask
 * does.
 */
public final class AlreadyLoadingCallback implements Runnable {
    private final MessageListHandler handler;

    public AlreadyLoadingCallback() {
        this(null);
    }

    public AlreadyLoadingCallback(MessageListHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        SendBirdException e = ErrorFactory.INSTANCE.queryInProgress();
        if (handler == null) throw null;
        handler.onResult(null, e);
    }
}
