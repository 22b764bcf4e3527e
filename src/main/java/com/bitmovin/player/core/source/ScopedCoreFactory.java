/*
 * Supplies LocalStartOffsetService objects to the injection graph. The constructor stores six raw
 * Providers. get() resolves them in field order and casts them to PlaybackStateOwner,
 * SourceProvider, ScopeProvider, TimeShiftHandlerBase, SourceTimeSetterInterface and
 * LiveEdgeProvider. It then forwards them to a static create that calls the service constructor.
 * The last three field names do not describe their products, so position is what binds each
 * provider to its argument.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.state.PlaybackStateOwner;
import com.bitmovin.player.core.time.LiveEdgeProvider;
import com.bitmovin.player.core.time.SourceTimeSetterInterface;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for creating a {@link LocalStartOffsetService} instance.
 */
public final class ScopedCoreFactory implements Factory {
    private final Provider coreProvider;
    private final Provider schedulerProvider;
    private final Provider scopeProvider;
    /**
     * dispatcherProvider yields the TimeShiftHandlerBase, eventBusProvider the
     * SourceTimeSetterInterface and storeProvider the LiveEdgeProvider.
     */
    private final Provider dispatcherProvider;
    private final Provider eventBusProvider;
    private final Provider storeProvider;

    /**
     * A new service is constructed per call; a provider returning the wrong type fails with
     * ClassCastException at its cast, leaving later providers unresolved.
     */
    @Override
    public LocalStartOffsetService get() {
        return create((PlaybackStateOwner) this.coreProvider.get(), (SourceProvider) this.schedulerProvider.get(),
                (ScopeProvider) this.scopeProvider.get(), (TimeShiftHandlerBase) this.dispatcherProvider.get(),
                (SourceTimeSetterInterface) this.eventBusProvider.get(), (LiveEdgeProvider) this.storeProvider.get());
    }

    /**
     * Builds the factory without resolving anything; parameter order is that of the constructor.
     */
    public static ScopedCoreFactory create(Provider coreProvider, Provider schedulerProvider,
                                           Provider scopeProvider, Provider dispatcherProvider, Provider eventBusProvider,
                                           Provider storeProvider) {
        return new ScopedCoreFactory(coreProvider, schedulerProvider,
                scopeProvider, dispatcherProvider, eventBusProvider,
                storeProvider);
    }

    public ScopedCoreFactory(Provider coreProvider, Provider schedulerProvider, Provider scopeProvider,
                             Provider dispatcherProvider, Provider eventBusProvider, Provider storeProvider) {
        this.coreProvider = coreProvider;
        this.schedulerProvider = schedulerProvider;
        this.scopeProvider = scopeProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.eventBusProvider = eventBusProvider;
        this.storeProvider = storeProvider;
    }

    /**
     * Direct construction path; the six values reach LocalStartOffsetService in the order they are
     * declared here.
     */
    public static LocalStartOffsetService create(PlaybackStateOwner playbackStateOwner,
                                                 SourceProvider sourceProvider, ScopeProvider scopeProvider, TimeShiftHandlerBase timeShiftHandlerBase,
                                                 SourceTimeSetterInterface sourceTimeSetterInterface, LiveEdgeProvider liveEdgeProvider) {
        return new LocalStartOffsetService(playbackStateOwner, sourceProvider,
                scopeProvider, timeShiftHandlerBase, sourceTimeSetterInterface,
                liveEdgeProvider);
    }
}
