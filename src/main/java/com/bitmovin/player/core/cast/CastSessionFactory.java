/*
 * Dependency factory whose get() resolves the three providers at call time and builds a fresh
 * CastMediaQueueManager through createInstance on each call. createFactory and the constructor
 * only store the providers, so nothing is constructed until get() runs, and each lookup happens
 * once per get() call.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.core.events.PlayerEventEmitter;
import com.bitmovin.player.core.source.SourceProvider;
import com.google.android.gms.cast.framework.CastContext;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a CastMediaQueueManager from the cast context, event emitter and source provider.
 */
public final class CastSessionFactory implements Factory<CastMediaQueueManager> {
    /**
     * Providers are stored instead of their values, so the cast context, emitter and source
     * provider are looked up lazily on each get().
     */
    private final Provider<CastContext> contextProvider;
    private final Provider<PlayerEventEmitter> eventEmitterProvider;
    private final Provider<SourceProvider> sourceProviderProvider;

    public CastSessionFactory(Provider<CastContext> contextProvider, Provider<PlayerEventEmitter> eventEmitterProvider, Provider<SourceProvider> sourceProviderProvider) {
        this.contextProvider = contextProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.sourceProviderProvider = sourceProviderProvider;
    }

    @Override
    public CastMediaQueueManager get() {
        // Provider order here follows the constructor parameter order of CastMediaQueueManager. Keep
        // the two in step when either one changes.
        return createInstance(this.contextProvider.get(), this.eventEmitterProvider.get(), this.sourceProviderProvider.get());
    }

    public static CastSessionFactory createFactory(Provider<CastContext> contextProvider, Provider<PlayerEventEmitter> eventEmitterProvider, Provider<SourceProvider> sourceProviderProvider) {
        return new CastSessionFactory(contextProvider, eventEmitterProvider, sourceProviderProvider);
    }

    /**
     * Static path that bypasses the providers, letting callers that already hold the three objects
     * build a manager directly.
     */
    public static CastMediaQueueManager createInstance(CastContext castContext, PlayerEventEmitter eventEmitter, SourceProvider sourceProvider) {
        return new CastMediaQueueManager(castContext, eventEmitter, sourceProvider);
    }
}
