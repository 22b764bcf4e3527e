/*
 * Supplies TimeShiftHandler objects by resolving a PlaybackStateOwner, a SourceProvider and a
 * LowLatencySynchronizer from stored Providers on each get() and passing them to a static create
 * that calls the constructor.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.core.state.PlaybackStateOwner;
import com.bitmovin.player.core.time.LowLatencySynchronizer;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for creating a {@link TimeShiftHandler} instance.
 */
public final class PageConnectorFactory implements Factory {
    private final Provider coreProvider;
    private final Provider schedulerProvider;
    /**
     * pageProvider feeds the LowLatencySynchronizer, the third constructor argument.
     */
    private final Provider pageProvider;

    /**
     * Providers are resolved in field order, and a new TimeShiftHandler is built on every call.
     */
    @Override
    public TimeShiftHandler get() {
        return create((PlaybackStateOwner) this.coreProvider.get(), (SourceProvider) this.schedulerProvider.get(),
                (LowLatencySynchronizer) this.pageProvider.get());
    }

    public static PageConnectorFactory create(Provider coreProvider, Provider schedulerProvider, Provider pageProvider) {
        return new PageConnectorFactory(coreProvider, schedulerProvider, pageProvider);
    }

    public PageConnectorFactory(Provider coreProvider, Provider schedulerProvider, Provider pageProvider) {
        this.coreProvider = coreProvider;
        this.schedulerProvider = schedulerProvider;
        this.pageProvider = pageProvider;
    }

    /**
     * Argument order matches the TimeShiftHandler constructor one to one.
     */
    public static TimeShiftHandler create(PlaybackStateOwner playbackStateOwner,
                                          SourceProvider sourceProvider, LowLatencySynchronizer lowLatencySynchronizer) {
        return new TimeShiftHandler(playbackStateOwner, sourceProvider,
                lowLatencySynchronizer);
    }
}
