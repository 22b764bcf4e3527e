package com.sendbird.android;

/** The type a push token result callback is handed around as; the callback that reports casts it. */
public interface PushTokenResultListener {
}
