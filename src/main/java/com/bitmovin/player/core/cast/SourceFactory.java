/*
 * Supplies RemoteQueueTracker objects from a CastSourcesMapper and the cast store. get() resolves
 * both providers and passes them to createInstance, which returns a new tracker on each call.
 */
package com.bitmovin.player.core.cast;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SourceFactory implements Factory<RemoteQueueTracker> {
    /**
     * Provider of the CastSourcesMapper, given to the tracker as its first argument.
     */
    private final Provider<CastSourcesMapper> controllerProvider;
    private final Provider<CastStore> queueSourceProvider;

    public SourceFactory(Provider<CastSourcesMapper> provider, Provider<CastStore> provider2) {
        this.controllerProvider = provider;
        this.queueSourceProvider = provider2;
    }

    @Override
    public RemoteQueueTracker get() {
        return createInstance(this.controllerProvider.get(), this.queueSourceProvider.get());
    }

    public static SourceFactory createFactory(Provider<CastSourcesMapper> provider, Provider<CastStore> provider2) {
        return new SourceFactory(provider, provider2);
    }

    /**
     * Static path for callers that already hold both dependencies.
     */
    public static RemoteQueueTracker createInstance(CastSourcesMapper castSourcesMapper, CastStore castStore) {
        return new RemoteQueueTracker(castSourcesMapper, castStore);
    }
}
