package com.sendbird.android;

/** Where a change-logs request starts: the token of the last answer, else the time. */
public interface ChangeLogsTokenProvider {
    long getDefaultTimestamp();

    String getToken();
}
