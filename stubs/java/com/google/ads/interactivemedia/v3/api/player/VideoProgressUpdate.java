// Stand-in for the IMA SDK (com.google.ads.interactivemedia.v3, not served here): a playback position and duration in seconds.
package com.google.ads.interactivemedia.v3.api.player;

public class VideoProgressUpdate {
    public static final VideoProgressUpdate VIDEO_TIME_NOT_READY = new VideoProgressUpdate(-1.0, -1.0);

    private final double currentTime;
    private final double duration;

    public VideoProgressUpdate(double currentTime, double duration) {
        this.currentTime = currentTime;
        this.duration = duration;
    }

    public double getCurrentTime() {
        return currentTime;
    }

    public double getDuration() {
        return duration;
    }
}
