package com.sendbird.android;

/**
 * Reports that the query is already loading (code 800170) to the handler it is given, a message
 * list loader's or a list query's (a poll list query's).
 */
public final class AlreadyLoadingCallback implements Runnable {
    private final ListResultHandler<?> handler;

    public AlreadyLoadingCallback(ListResultHandler<?> handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.onResult(null, ErrorFactory.INSTANCE.queryInProgress());
    }
}
