/*
 * Builds MediaSourceStateAggregator objects for dependency injection. Ten providers are captured
 * by the constructor or by the static provider-taking create. Each get() resolves every provider
 * once, in declaration order, casts the values and forwards them through the value-taking create.
 * The aggregator is new each time, while any sharing of its dependencies is left to the providers.
 * Nothing is resolved until get() is called.
 */
package com.bitmovin.player.core.source2;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.buffer.BufferTask;
import com.bitmovin.player.core.events.SourceEventEmitter;
import com.bitmovin.player.core.factory.ExoPlayerWrapper;
import com.bitmovin.player.core.source.SourceLifecycleListener;
import com.bitmovin.player.core.state.SourceStateOwner;
import com.bitmovin.player.core.quality2.TrackChangeListener;
import com.bitmovin.player.core.quality2.TrackSelectionListener;
import com.bitmovin.player.core.trackselection.CodecPriorityTrackSelector;

public final class StreamProcessorFactory implements dagger.internal.Factory {
    /**
     * playerIdProvider must yield a String and scopeProvider a ScopeProvider; what the other eight
     * must yield follows from the cast list in get(), not from their names.
     */
    private final javax.inject.Provider playerIdProvider;
    private final javax.inject.Provider scopeProvider;
    private final javax.inject.Provider streamConfigProvider;
    private final javax.inject.Provider clockProvider;
    private final javax.inject.Provider analyticsProvider;
    private final javax.inject.Provider streamTrackerProvider;
    private final javax.inject.Provider drmProvider;
    private final javax.inject.Provider errorReporterProvider;
    private final javax.inject.Provider listenerProvider;
    private final javax.inject.Provider sessionConfigProvider;

    @Override
    public MediaSourceStateAggregator get() {
        // Provider order and types must match the constructor exactly. streamConfigProvider yields
        // a SourceStateOwner, clockProvider an ExoPlayerWrapper, analyticsProvider a
        // SourceLifecycleListener, streamTrackerProvider a TrackChangeListener, drmProvider a
        // BufferTask, errorReporterProvider a TrackSelectionListener, listenerProvider a
        // CodecPriorityTrackSelector, and sessionConfigProvider a SourceEventEmitter. A mismatch
        // fails here with ClassCastException. Every call constructs a new aggregator.
        return create((String) playerIdProvider.get(), (ScopeProvider) scopeProvider.get(), (SourceStateOwner) streamConfigProvider.get(), (ExoPlayerWrapper) clockProvider.get(), (SourceLifecycleListener) analyticsProvider.get(), (TrackChangeListener) streamTrackerProvider.get(), (BufferTask) drmProvider.get(), (TrackSelectionListener) errorReporterProvider.get(), (CodecPriorityTrackSelector) listenerProvider.get(), (SourceEventEmitter) sessionConfigProvider.get());
    }

    /**
     * Stores each provider unchanged and checks neither null nor type, so a bad binding is
     * detected only when get() calls or casts it.
     */
    public StreamProcessorFactory(javax.inject.Provider playerIdProvider, javax.inject.Provider scopeProvider, javax.inject.Provider streamConfigProvider, javax.inject.Provider clockProvider, javax.inject.Provider analyticsProvider, javax.inject.Provider streamTrackerProvider, javax.inject.Provider drmProvider, javax.inject.Provider errorReporterProvider, javax.inject.Provider listenerProvider, javax.inject.Provider sessionConfigProvider) {
        this.playerIdProvider = playerIdProvider;
        this.scopeProvider = scopeProvider;
        this.streamConfigProvider = streamConfigProvider;
        this.clockProvider = clockProvider;
        this.analyticsProvider = analyticsProvider;
        this.streamTrackerProvider = streamTrackerProvider;
        this.drmProvider = drmProvider;
        this.errorReporterProvider = errorReporterProvider;
        this.listenerProvider = listenerProvider;
        this.sessionConfigProvider = sessionConfigProvider;
    }

    /**
     * Static form of the constructor; each call returns a separate factory over the same provider
     * references.
     */
    public static StreamProcessorFactory create(javax.inject.Provider playerIdProvider, javax.inject.Provider scopeProvider, javax.inject.Provider streamConfigProvider, javax.inject.Provider clockProvider, javax.inject.Provider analyticsProvider, javax.inject.Provider streamTrackerProvider, javax.inject.Provider drmProvider, javax.inject.Provider errorReporterProvider, javax.inject.Provider listenerProvider, javax.inject.Provider sessionConfigProvider) {
        return new StreamProcessorFactory(playerIdProvider, scopeProvider, streamConfigProvider, clockProvider, analyticsProvider, streamTrackerProvider, drmProvider, errorReporterProvider, listenerProvider, sessionConfigProvider);
    }

    /**
     * Forwards the ten arguments to the aggregator constructor in the order received. The names
     * only loosely match the roles: eventEmitter carries the SourceLifecycleListener,
     * drmEventHandler the BufferTask, errorReporter the TrackSelectionListener, analyticsReporter
     * the CodecPriorityTrackSelector and sessionConfig the SourceEventEmitter. Because get()
     * delegates here, changing this parameter order means changing the casts in get() to match.
     */
    public static MediaSourceStateAggregator create(String playerId, ScopeProvider scopeProvider, SourceStateOwner config, ExoPlayerWrapper clock, SourceLifecycleListener eventEmitter, TrackChangeListener streamTracker, BufferTask drmEventHandler, TrackSelectionListener errorReporter, CodecPriorityTrackSelector analyticsReporter, SourceEventEmitter sessionConfig) {
        return new MediaSourceStateAggregator(playerId, scopeProvider, config, clock, eventEmitter, streamTracker, drmEventHandler, errorReporter, analyticsReporter, sessionConfig);
    }
}
