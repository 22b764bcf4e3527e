package com.sendbird.android;

/** Told of an error that ended the work it listens to. */
public interface ErrorListener {
    void onError(SendBirdException e);
}
