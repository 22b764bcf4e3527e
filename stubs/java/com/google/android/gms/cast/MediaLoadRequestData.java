// Stand-in for the Google Cast SDK (not served here): a load request: the queue, rate, autoplay and start position (milliseconds).
package com.google.android.gms.cast;

/**
 * Unlike the SDK's class, this stub has no getters, so a built request's queue, rate, autoplay and
 * start position cannot be read back.
 */
public class MediaLoadRequestData {
    private final MediaQueueData queueData;
    private final double playbackRate;
    private final Boolean autoplay;
    private final long currentTime;

    private MediaLoadRequestData(MediaQueueData queueData, double playbackRate, Boolean autoplay, long currentTime) {
        this.queueData = queueData;
        this.playbackRate = playbackRate;
        this.autoplay = autoplay;
        this.currentTime = currentTime;
    }

    public static class Builder {
        private MediaQueueData queueData;
        private double playbackRate = 1.0;
        private Boolean autoplay = true;
        private long currentTime = -1L;

        public Builder setQueueData(MediaQueueData queueData) {
            this.queueData = queueData;
            return this;
        }

        public Builder setPlaybackRate(double playbackRate) {
            this.playbackRate = playbackRate;
            return this;
        }

        public Builder setAutoplay(Boolean autoplay) {
            this.autoplay = autoplay;
            return this;
        }

        public Builder setCurrentTime(long currentTime) {
            this.currentTime = currentTime;
            return this;
        }

        public MediaLoadRequestData build() {
            return new MediaLoadRequestData(queueData, playbackRate, autoplay, currentTime);
        }
    }
}
