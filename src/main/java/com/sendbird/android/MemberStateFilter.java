package com.sendbird.android;

/** The current user's membership a group channel list asks for. */
public enum MemberStateFilter {
    ALL,
    JOINED,
    INVITED
}
