package com.sendbird.android;

/** Whether a group channel is hidden from the current user's channel list. */
public enum HiddenState {
    UNHIDDEN
}
