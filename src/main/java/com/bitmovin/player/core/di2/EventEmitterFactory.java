/*
 * Dagger factory that supplies an AdViewContainer from PlaybackModule.getSessionStore, querying
 * the stored module each time get() runs.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.core.ads2.AdViewContainer;

import dagger.internal.Factory;

public final class EventEmitterFactory implements Factory<AdViewContainer> {
    private final PlaybackModule module;

    public EventEmitterFactory(PlaybackModule playbackModule) {
        this.module = playbackModule;
    }

    @Override
    public AdViewContainer get() {
        return provideEventEmitter(module);
    }

    public static EventEmitterFactory create(PlaybackModule playbackModule) {
        return new EventEmitterFactory(playbackModule);
    }

    public static AdViewContainer provideEventEmitter(PlaybackModule playbackModule) {
        // Unlike PlayerEngineFactory, which also provides an AdViewContainer, this path applies no
        // checkNotNullFromProvides, so null passes through.
        return playbackModule.getSessionStore();
    }
}
