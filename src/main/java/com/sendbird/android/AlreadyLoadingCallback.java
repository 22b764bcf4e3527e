package com.sendbird.android;

/**
 * Reports that the query is already loading (code 800170) to the handler it is given, a message
 * list loader's or a list query's (a poll list query's). Without one, run() ends with a
 * NullPointerException.
 */
public final class AlreadyLoadingCallback implements Runnable {
    private final MessageListHandler handler;
    private final ListResultHandler<?> listHandler;

    public AlreadyLoadingCallback() {
        this((MessageListHandler) null);
    }

    public AlreadyLoadingCallback(MessageListHandler handler) {
        this.handler = handler;
        this.listHandler = null;
    }

    public AlreadyLoadingCallback(ListResultHandler<?> listHandler) {
        this.handler = null;
        this.listHandler = listHandler;
    }

    @Override
    public void run() {
        SendBirdException e = ErrorFactory.INSTANCE.queryInProgress();
        if (listHandler != null) {
            listHandler.onResult(null, e);
            return;
        }
        if (handler == null) throw null;
        handler.onResult(null, e);
    }
}
