/*
 * Gives Media3 Player.Listener implementations a base whose seven overridden callbacks all do
 * nothing, so a subclass overrides only the events it handles and every other listed event is
 * ignored.
 */
package com.bitmovin.player.core.factory;

import androidx.media3.common.PlaybackException;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;

public abstract class PlayerEventAdapter implements Player.Listener {

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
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
     * With this empty body, playback errors are dropped unless a subclass overrides it.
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
