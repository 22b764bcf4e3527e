package com.bitmovin.player.core.di2;

import com.bitmovin.player.core.events.EventConsumer;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.events.SourceEventEmitter2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a SourceEventEmitter2 from an EventConsumer and an EventEmitter2.
 */
public final class MediaItemFactory implements Factory<SourceEventEmitter2> {
    private final Provider builderProvider;
    private final Provider configProvider;

    public MediaItemFactory(Provider builderProvider, Provider configProvider) {
        this.builderProvider = builderProvider;
        this.configProvider = configProvider;
    }

    @Override
    public SourceEventEmitter2 get() {
        // builderProvider must yield the EventConsumer and configProvider the EventEmitter2;
        // swapping the bindings fails with ClassCastException.
        return provideMediaItem((EventConsumer) builderProvider.get(), (EventEmitter2) configProvider.get());
    }

    public static MediaItemFactory create(Provider builderProvider, Provider configProvider) {
        return new MediaItemFactory(builderProvider, configProvider);
    }

    /**
     * A null emitter from createSourceEventEmitter throws NullPointerException here.
     */
    public static SourceEventEmitter2 provideMediaItem(EventConsumer eventConsumer, EventEmitter2 eventEmitter) {
        return Preconditions.checkNotNullFromProvides(DashModule.Companion.bindEventEmitters(eventConsumer, eventEmitter));
    }
}
