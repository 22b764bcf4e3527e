package com.sendbird.android;

/** Receives the outcome of an update: null on success, else the error. */
public interface kp {
    void onUpdated(SendBirdException e);
}
