// Stand-in for the Google Cast SDK (not served here): the receiver's playback status (never sent here: there is no session).
package com.google.android.gms.cast;

public interface MediaStatus {
    int PLAYER_STATE_UNKNOWN = 0;
    int PLAYER_STATE_IDLE = 1;
    int PLAYER_STATE_PLAYING = 2;
    int PLAYER_STATE_PAUSED = 3;
    int PLAYER_STATE_BUFFERING = 4;
    int IDLE_REASON_NONE = 0;
    int IDLE_REASON_FINISHED = 1;

    MediaInfo getMediaInfo();

    long[] getActiveTrackIds();

    /** Milliseconds. */
    long getStreamPosition();

    int getPlayerState();

    int getIdleReason();

    double getStreamVolume();

    MediaLiveSeekableRange getLiveSeekableRange();
    boolean isMute();
    int getCurrentItemId();
}
