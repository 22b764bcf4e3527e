package com.bitmovin.player.core.factory;

import androidx.media3.common.PlaybackException;

import q1.d1_2;
import q1.h1_2;

/**
 * Empty defaults let subclasses override only the callbacks they need.
 */
public abstract class PlayerEventAdapter implements h1_2 {

    @Override
    public void onPlaybackParametersChanged(d1_2 playbackParameters) {
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    /**
     * Errors are ignored unless a subclass overrides this.
     */
    @Override
    public void onPlayerError(PlaybackException error) {
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }
}
