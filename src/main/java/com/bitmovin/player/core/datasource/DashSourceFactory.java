/*
 * Builds DefaultMediaSourceFactoryProvider objects for a dagger.internal.Factory binding. The
 * constructor, or the static create overload that takes providers, stores five
 * javax.inject.Provider references. Each get() call pulls one value from every provider, casts it
 * to the type the target constructor needs, and passes them to the static create overload that
 * calls new. Nothing is cached, so every get() yields a fresh DefaultMediaSourceFactoryProvider
 * and queries each provider again.
 */
package com.bitmovin.player.core.datasource;

import androidx.media3.exoplayer.dash.BaseUrlExclusionList;

import com.bitmovin.player.core.dash.timedelegate.DashMediaSourceTimeDelegate;
import com.bitmovin.player.core.events.SourceEventEmitter;
import com.bitmovin.player.core.source.PlayerEnvironment;
import com.bitmovin.player.core.source2.CompositeLoaderFactory;

/**
 * Creates {@link DefaultMediaSourceFactoryProvider} instances from the given providers.
 */
public final class DashSourceFactory implements dagger.internal.Factory {
    public DashSourceFactory(javax.inject.Provider hostProvider, javax.inject.Provider trackProvider, javax.inject.Provider bandwidthProvider, javax.inject.Provider dashProvider, javax.inject.Provider sessionProvider) {
        this.hostProvider = hostProvider;
        this.trackProvider = trackProvider;
        this.bandwidthProvider = bandwidthProvider;
        this.dashProvider = dashProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public DefaultMediaSourceFactoryProvider get() {
        // The field names do not match what the casts expect: hostProvider must yield a
        // PlayerEnvironment, trackProvider a DashMediaSourceTimeDelegate, bandwidthProvider a
        // CompositeLoaderFactory, dashProvider a BaseUrlExclusionList and sessionProvider a
        // SourceEventEmitter. A provider that returns another type fails here with
        // ClassCastException.
        return create((PlayerEnvironment) this.hostProvider.get(), (DashMediaSourceTimeDelegate) this.trackProvider.get(), (CompositeLoaderFactory) this.bandwidthProvider.get(), (BaseUrlExclusionList) this.dashProvider.get(), (SourceEventEmitter) this.sessionProvider.get());
    }

    public static DashSourceFactory create(javax.inject.Provider hostProvider, javax.inject.Provider trackProvider, javax.inject.Provider bandwidthProvider, javax.inject.Provider dashProvider, javax.inject.Provider sessionProvider) {
        return new DashSourceFactory(hostProvider, trackProvider, bandwidthProvider, dashProvider, sessionProvider);
    }

    public static DefaultMediaSourceFactoryProvider create(PlayerEnvironment playerEnvironment, DashMediaSourceTimeDelegate dashProvider, CompositeLoaderFactory compositeLoaderFactory, BaseUrlExclusionList dashComponent, SourceEventEmitter sourceEventEmitter) {
        return new DefaultMediaSourceFactoryProvider(playerEnvironment, dashProvider, compositeLoaderFactory, dashComponent, sourceEventEmitter);
    }

    private final javax.inject.Provider hostProvider;
    private final javax.inject.Provider trackProvider;
    private final javax.inject.Provider bandwidthProvider;
    private final javax.inject.Provider dashProvider;
    private final javax.inject.Provider sessionProvider;
}
