package com.sendbird.android;

/**
 * Callback interface which only receives an error.
 */
public interface ErrorResultCallback {

    /**
     * Called with the error, or with null on success.
     */
    void onResult(SendBirdException e);
}
