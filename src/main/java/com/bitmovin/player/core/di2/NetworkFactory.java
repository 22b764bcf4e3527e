/*
 * Dagger factory that supplies the PlaybackService held by CoreServices through
 * getPlaybackController, read on every get() call.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.core.source.PlaybackService;

import dagger.internal.Factory;

public final class NetworkFactory implements Factory<PlaybackService> {
    private final CoreServices module;

    public NetworkFactory(CoreServices coreServices) {
        this.module = coreServices;
    }

    @Override
    public PlaybackService get() {
        return provideNetwork(module);
    }

    public static NetworkFactory create(CoreServices coreServices) {
        return new NetworkFactory(coreServices);
    }

    public static PlaybackService provideNetwork(CoreServices coreServices) {
        // Returned without the null check that CombinedSourceFactory applies to its
        // PlaybackService.
        return coreServices.getPlaybackController();
    }
}
