package com.sendbird.android;

/** Told whether the SDK's initialisation succeeded. */
public interface InitListener {
    void onInitSucceed();

    void onInitFailed(SendBirdException e);
}
