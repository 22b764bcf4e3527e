package com.sendbird.android;

/**
 * Callback interface which supports only error.
 */
public interface SingleErrorCallback {

    /**
     * Called with the error, or with null on success.
     */
    void onResult(SendBirdException e);
}
