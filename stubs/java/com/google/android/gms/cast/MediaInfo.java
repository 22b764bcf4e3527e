// Stand-in for the Google Cast SDK (not served here): a media item: its stream type, duration and tracks.
package com.google.android.gms.cast;

import java.util.List;

public class MediaInfo {
    public static final int STREAM_TYPE_NONE = 0;
    public static final int STREAM_TYPE_BUFFERED = 1;
    public static final int STREAM_TYPE_LIVE = 2;
    public static final long UNKNOWN_DURATION = -1L;

    private final int streamType;
    private final long streamDuration;
    private final List<MediaTrack> mediaTracks;

    public MediaInfo(int streamType, long streamDuration, List<MediaTrack> mediaTracks) {
        this.streamType = streamType;
        this.streamDuration = streamDuration;
        this.mediaTracks = mediaTracks;
    }

    public int getStreamType() {
        return streamType;
    }

    /** Milliseconds, or {@link #UNKNOWN_DURATION}. */
    public long getStreamDuration() {
        return streamDuration;
    }

    public List<MediaTrack> getMediaTracks() {
        return mediaTracks;
    }
}
