/*
 * Supplies CastMediaLoader objects from a DependencyCreator, a scope provider and the player event
 * emitter. get() queries the three providers once each and passes the values to createInstance,
 * which constructs a new loader per call. SessionConfigFactory in this package takes a
 * CastMediaLoader provider as one of its dependencies.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.PlayerEventEmitter;
import com.bitmovin.player.core.factories2.DependencyCreator;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PlaybackFactory implements Factory<CastMediaLoader> {
    /**
     * The DependencyCreator handed to the loader as its first constructor argument.
     */
    private final Provider<DependencyCreator> mediaQueueFactoryProvider;
    private final Provider<ScopeProvider> scopeProviderProvider;
    private final Provider<PlayerEventEmitter> eventEmitterProvider;

    public PlaybackFactory(Provider<DependencyCreator> provider, Provider<ScopeProvider> provider2, Provider<PlayerEventEmitter> provider3) {
        this.mediaQueueFactoryProvider = provider;
        this.scopeProviderProvider = provider2;
        this.eventEmitterProvider = provider3;
    }

    @Override
    public CastMediaLoader get() {
        return createInstance(this.mediaQueueFactoryProvider.get(), this.scopeProviderProvider.get(), this.eventEmitterProvider.get());
    }

    public static PlaybackFactory createFactory(Provider<DependencyCreator> provider, Provider<ScopeProvider> provider2, Provider<PlayerEventEmitter> provider3) {
        return new PlaybackFactory(provider, provider2, provider3);
    }

    public static CastMediaLoader createInstance(DependencyCreator castMediaQueueFactory, ScopeProvider scopeProvider, PlayerEventEmitter eventEmitter) {
        return new CastMediaLoader(castMediaQueueFactory, scopeProvider, eventEmitter);
    }
}
