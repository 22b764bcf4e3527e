/*
 * Dagger factory for PlaybackService: get() takes a CastPlaybackController from wrapperProvider
 * and a LowLatencySynchronizer from policyProvider, then delegates to
 * PlaybackServiceProvider.Companion.createPlaybackService. The factory keeps no instance, so
 * createPlaybackService is called again on every get().
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.core.source.CastPlaybackController;
import com.bitmovin.player.core.source.PlaybackService;
import com.bitmovin.player.core.time.LowLatencySynchronizer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CombinedSourceFactory implements Factory<PlaybackService> {
    private final Provider wrapperProvider;
    private final Provider policyProvider;

    public CombinedSourceFactory(Provider wrapperProvider, Provider policyProvider) {
        this.wrapperProvider = wrapperProvider;
        this.policyProvider = policyProvider;
    }

    @Override
    public PlaybackService get() {
        // wrapperProvider is resolved before policyProvider, following Java's left-to-right
        // argument evaluation; a binding of the wrong type fails the cast with ClassCastException.
        return provideCombinedSource((CastPlaybackController) wrapperProvider.get(), (LowLatencySynchronizer) policyProvider.get());
    }

    public static CombinedSourceFactory create(Provider wrapperProvider, Provider policyProvider) {
        return new CombinedSourceFactory(wrapperProvider, policyProvider);
    }

    public static PlaybackService provideCombinedSource(CastPlaybackController castPlaybackController, LowLatencySynchronizer lowLatencySynchronizer) {
        // A null from createPlaybackService becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(PlaybackServiceProvider.Companion.createPlaybackService(castPlaybackController, lowLatencySynchronizer));
    }
}
