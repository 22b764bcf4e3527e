package com.sendbird.android;

/** Told whether a request succeeded; the misspelt name is the one its callers use. */
public interface ResponseCallback {
    void onSuccess();

    void onFailture(SendBirdException e);
}
