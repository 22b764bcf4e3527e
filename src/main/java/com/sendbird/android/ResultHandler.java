package com.sendbird.android;

/**
 * The type a result callback is handed around as; the task that reports casts it to its callback.
 */
public interface ResultHandler {

    /** Receives the result, or the error. */
    void onResult(Object result, SendBirdException e);
}
