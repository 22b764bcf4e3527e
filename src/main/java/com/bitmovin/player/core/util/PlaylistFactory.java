/*
 * Builds Playlist objects for dependency injection. Eight providers are stored by the constructor
 * or by the static provider-taking create. Each get() reads them once, casts the values and routes
 * them through the value-taking create, which passes them in the same order to the Playlist
 * constructor. Each call yields a new Playlist; any sharing of its dependencies depends on the
 * providers.
 */
package com.bitmovin.player.core.util;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.util2.SourceEventReporter;
import com.bitmovin.player.core.factory.ExoPlayerWrapper;
import com.bitmovin.player.core.state.SourceStateOwner;
import com.bitmovin.player.core.factories2.ScheduledQueue;
import com.bitmovin.player.core.events.SourceEventEmitter;
import com.bitmovin.player.core.metadata.MetadataHolder;

public final class PlaylistFactory implements dagger.internal.Factory {
    /**
     * playerIdProvider must yield a String, scopeProvider a ScopeProvider, streamConfigProvider a
     * SourceStateOwner and playbackPolicyProvider a PlaybackPolicy; the other four are covered by
     * the cast comment in get().
     */
    private final javax.inject.Provider playerIdProvider;
    private final javax.inject.Provider scopeProvider;
    private final javax.inject.Provider streamConfigProvider;
    private final javax.inject.Provider sessionConfigProvider;
    private final javax.inject.Provider clockProvider;
    private final javax.inject.Provider resourceLoaderProvider;
    private final javax.inject.Provider playbackPolicyProvider;
    private final javax.inject.Provider retryPolicyProvider;

    @Override
    public Playlist get() {
        // Casts are positional. sessionConfigProvider yields a SourceEventEmitter, clockProvider
        // an ExoPlayerWrapper, resourceLoaderProvider a ScheduledQueue, and retryPolicyProvider a
        // SourceEventReporter. The queue's element type is not checked at this cast, so a queue of
        // the wrong element type fails only later, when elements are used as MetadataHolder. Each
        // call creates a new Playlist.
        return create((String) playerIdProvider.get(), (ScopeProvider) scopeProvider.get(), (SourceStateOwner) streamConfigProvider.get(), (SourceEventEmitter) sessionConfigProvider.get(), (ExoPlayerWrapper) clockProvider.get(), (ScheduledQueue) resourceLoaderProvider.get(), (PlaybackPolicy) playbackPolicyProvider.get(), (SourceEventReporter) retryPolicyProvider.get());
    }

    /**
     * Stores the providers only; nothing is resolved or type-checked until get().
     */
    public PlaylistFactory(javax.inject.Provider playerIdProvider, javax.inject.Provider scopeProvider, javax.inject.Provider streamConfigProvider, javax.inject.Provider sessionConfigProvider, javax.inject.Provider clockProvider, javax.inject.Provider resourceLoaderProvider, javax.inject.Provider playbackPolicyProvider, javax.inject.Provider retryPolicyProvider) {
        this.playerIdProvider = playerIdProvider;
        this.scopeProvider = scopeProvider;
        this.streamConfigProvider = streamConfigProvider;
        this.sessionConfigProvider = sessionConfigProvider;
        this.clockProvider = clockProvider;
        this.resourceLoaderProvider = resourceLoaderProvider;
        this.playbackPolicyProvider = playbackPolicyProvider;
        this.retryPolicyProvider = retryPolicyProvider;
    }

    /**
     * Static form of the constructor that returns a new factory over the same provider references.
     */
    public static PlaylistFactory create(javax.inject.Provider playerIdProvider, javax.inject.Provider scopeProvider, javax.inject.Provider streamConfigProvider, javax.inject.Provider sessionConfigProvider, javax.inject.Provider clockProvider, javax.inject.Provider resourceLoaderProvider, javax.inject.Provider playbackPolicyProvider, javax.inject.Provider retryPolicyProvider) {
        return new PlaylistFactory(playerIdProvider, scopeProvider, streamConfigProvider, sessionConfigProvider, clockProvider, resourceLoaderProvider, playbackPolicyProvider, retryPolicyProvider);
    }

    /**
     * Typed path with no casts. The parameter named config carries the SourceStateOwner,
     * sessionConfig the SourceEventEmitter, clock the ExoPlayerWrapper and retryPolicy the
     * SourceEventReporter. The queue parameter is declared as ScheduledQueue<MetadataHolder>, so a
     * direct caller's queue element type is checked at compile time.
     */
    public static Playlist create(String playerId, ScopeProvider scopeProvider, SourceStateOwner config, SourceEventEmitter sessionConfig, ExoPlayerWrapper clock, ScheduledQueue<MetadataHolder> resourceLoader, PlaybackPolicy playbackPolicy, SourceEventReporter retryPolicy) {
        return new Playlist(playerId, scopeProvider, config, sessionConfig, clock, resourceLoader, playbackPolicy, retryPolicy);
    }
}
