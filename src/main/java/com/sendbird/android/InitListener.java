package com.sendbird.android;

/** Told that the SDK's initialisation succeeded. */
public interface InitListener {
    void onInitSucceed();
}
