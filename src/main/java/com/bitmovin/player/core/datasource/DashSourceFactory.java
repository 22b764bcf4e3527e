package com.bitmovin.player.core.datasource;

import com.bitmovin.player.core.dash.LayoutIdMap.DashProvider;
import com.bitmovin.player.core.events.SourceEventEmitter2;
import com.bitmovin.player.core.source.PlayerEnvironment;
import com.bitmovin.player.core.source2.CompositeLoaderFactory;

/**
 * Creates {@link DefaultMediaSourceFactoryProvider} instances from the given providers.
 */
public final class DashSourceFactory implements wb.b_2 {
    /**
     * Holds five providers and resolves them lazily on each get call; the field names do not match
     * the types they are cast to in get.
     */
    public DashSourceFactory(ce.a_2 hostProvider, ce.a_2 trackProvider, ce.a_2 bandwidthProvider, ce.a_2 dashProvider, ce.a_2 sessionProvider) {
        this.hostProvider = hostProvider;
        this.trackProvider = trackProvider;
        this.bandwidthProvider = bandwidthProvider;
        this.dashProvider = dashProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public DefaultMediaSourceFactoryProvider get() {
        // Argument order matters: the casts expect the environment, then the DASH provider, loader
        // factory, DASH component and event emitter, matching the constructor of the created
        // object.
        return create((PlayerEnvironment) this.hostProvider.get(), (DashProvider) this.trackProvider.get(), (CompositeLoaderFactory) this.bandwidthProvider.get(), (androidx.media3.exoplayer.dash.a_2) this.dashProvider.get(), (SourceEventEmitter2) this.sessionProvider.get());
    }

    public static DashSourceFactory create(ce.a_2 hostProvider, ce.a_2 trackProvider, ce.a_2 bandwidthProvider, ce.a_2 dashProvider, ce.a_2 sessionProvider) {
        return new DashSourceFactory(hostProvider, trackProvider, bandwidthProvider, dashProvider, sessionProvider);
    }

    /**
     * Builds the media source factory provider directly from already resolved dependencies,
     * bypassing the stored providers.
     */
    public static DefaultMediaSourceFactoryProvider create(PlayerEnvironment playerEnvironment, DashProvider dashProvider, CompositeLoaderFactory compositeLoaderFactory, androidx.media3.exoplayer.dash.a_2 dashComponent, SourceEventEmitter2 sourceEventEmitter2) {
        return new DefaultMediaSourceFactoryProvider(playerEnvironment, dashProvider, compositeLoaderFactory, dashComponent, sourceEventEmitter2);
    }

    private final ce.a_2 hostProvider;
    private final ce.a_2 trackProvider;
    private final ce.a_2 bandwidthProvider;
    private final ce.a_2 dashProvider;
    private final ce.a_2 sessionProvider;
}
