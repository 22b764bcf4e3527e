package com.sendbird.android;

/** The current user's membership a group channel list asks for. */
public enum kd_2 {
    ALL,
    JOINED,
    INVITED
}
