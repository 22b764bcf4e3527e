package com.sendbird.android;

/**
 * Reports that the query is already loading (code 800170). The handler it reported to is not passed
 * in, so run() ends with a NullPointerException, as InvalidArgsThrowTask does.
 */
public final class AlreadyLoadingCallback implements Runnable {
    @Override
    public void run() {
        ErrorFactory.INSTANCE.queryInProgress();
        throw null;
    }
}
