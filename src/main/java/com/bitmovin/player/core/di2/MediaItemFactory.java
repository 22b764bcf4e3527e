/*
 * Dagger factory whose get() resolves both providers and passes them, consumer first, to
 * DashModule.Companion.bindEventEmitters, returning the combined SourceEventEmitter. It holds no
 * instance of its own, so every get() calls bindEventEmitters again.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.core.events.EventConsumer;
import com.bitmovin.player.core.events.PlayerEventEmitter;
import com.bitmovin.player.core.events.SourceEventEmitter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a SourceEventEmitter from an EventConsumer and an PlayerEventEmitter.
 */
public final class MediaItemFactory implements Factory<SourceEventEmitter> {
    /**
     * Raw Provider that, despite its name, must yield the EventConsumer.
     */
    private final Provider builderProvider;
    /**
     * Raw Provider that must yield the PlayerEventEmitter passed as the second argument.
     */
    private final Provider configProvider;

    public MediaItemFactory(Provider builderProvider, Provider configProvider) {
        this.builderProvider = builderProvider;
        this.configProvider = configProvider;
    }

    @Override
    public SourceEventEmitter get() {
        // builderProvider must yield the EventConsumer and configProvider the PlayerEventEmitter;
        // swapping the bindings fails with ClassCastException.
        return provideMediaItem((EventConsumer) builderProvider.get(), (PlayerEventEmitter) configProvider.get());
    }

    public static MediaItemFactory create(Provider builderProvider, Provider configProvider) {
        return new MediaItemFactory(builderProvider, configProvider);
    }

    public static SourceEventEmitter provideMediaItem(EventConsumer eventConsumer, PlayerEventEmitter eventEmitter) {
        // A null from bindEventEmitters is turned into a NullPointerException by
        // checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(DashModule.Companion.bindEventEmitters(eventConsumer, eventEmitter));
    }
}
