// Stand-in for the Google Cast SDK (not served here): the seekable window of a live stream, in milliseconds.
package com.google.android.gms.cast;

public class MediaLiveSeekableRange {
    private final long startTime;
    private final long endTime;

    public MediaLiveSeekableRange(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
