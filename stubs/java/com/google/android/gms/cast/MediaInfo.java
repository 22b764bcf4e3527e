// Stand-in for the Google Cast SDK (not served here): a media item: its stream type, duration and tracks; the builder also keeps its content id.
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
    private String contentId;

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

    public String getContentId() {
        return contentId;
    }

    /** Content URL, type, metadata and custom data are taken and not kept: no receiver reads them. */
    public static class Builder {
        private final String contentId;
        private int streamType = STREAM_TYPE_NONE;
        private List<MediaTrack> mediaTracks;

        public Builder(String contentId) {
            this.contentId = contentId;
        }

        public Builder setContentUrl(String contentUrl) {
            return this;
        }

        public Builder setStreamType(int streamType) {
            this.streamType = streamType;
            return this;
        }

        public Builder setContentType(String contentType) {
            return this;
        }

        public Builder setMetadata(MediaMetadata metadata) {
            return this;
        }

        public Builder setCustomData(org.json.JSONObject customData) {
            return this;
        }

        public Builder setMediaTracks(List<MediaTrack> mediaTracks) {
            this.mediaTracks = mediaTracks;
            return this;
        }

        public MediaInfo build() {
            MediaInfo mediaInfo = new MediaInfo(streamType, UNKNOWN_DURATION, mediaTracks);
            mediaInfo.contentId = contentId;
            return mediaInfo;
        }
    }
}
