/*
 * Dagger factory that supplies an AdPlaybackService by calling getAdStore on the EventModule
 * stored at construction, on each get().
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.core.ads2.AdPlaybackService;

import dagger.internal.Factory;

public final class PlaybackFactory implements Factory<AdPlaybackService> {
    private final EventModule module;

    public PlaybackFactory(EventModule eventModule) {
        this.module = eventModule;
    }

    @Override
    public AdPlaybackService get() {
        return providePlayback(module);
    }

    public static PlaybackFactory create(EventModule eventModule) {
        return new PlaybackFactory(eventModule);
    }

    public static AdPlaybackService providePlayback(EventModule eventModule) {
        // No null check is applied to the result, so a null from getAdStore reaches the consumer.
        return eventModule.getAdStore();
    }
}
