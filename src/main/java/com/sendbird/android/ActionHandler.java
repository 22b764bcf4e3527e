package com.sendbird.android;

/** Receives the outcome of an action that returns nothing: null on success, else the error. */
public interface ActionHandler {
    void onResult(SendBirdException e);
}
