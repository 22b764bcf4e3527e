/*
 * Builds SourceDrmSessionProvider objects for dependency injection. Six providers are stored at
 * construction. Each get() reads them once in order, casts the values to String, PlayerConfig,
 * PlaybackStateOwner, SourceProvider, DrmSessionManagerFactory and SourceEventEmitter, and hands
 * them to the value-taking create. No instance is kept between calls.
 */
package com.bitmovin.player.core.source2;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.drm3.DrmSessionManagerFactory;
import com.bitmovin.player.core.events.SourceEventEmitter;
import com.bitmovin.player.core.source.SourceProvider;
import com.bitmovin.player.core.state.PlaybackStateOwner;

public final class PlayerFactory implements dagger.internal.Factory {
    /**
     * Stored in the same order as the SourceDrmSessionProvider constructor parameters.
     * playerIdProvider must yield a String, configProvider a PlayerConfig, sourceProvider a
     * PlaybackStateOwner and networkClientProvider a SourceProvider.
     */
    private final javax.inject.Provider playerIdProvider;
    private final javax.inject.Provider configProvider;
    private final javax.inject.Provider sourceProvider;
    private final javax.inject.Provider networkClientProvider;
    private final javax.inject.Provider eventEmitterProvider;
    private final javax.inject.Provider sessionConfigProvider;

    @Override
    public SourceDrmSessionProvider get() {
        // Casts follow argument position, not field names. eventEmitterProvider must yield a
        // DrmSessionManagerFactory, and sessionConfigProvider must yield a SourceEventEmitter.
        // Reordering the constructor parameters silently swaps these and fails at the cast. A
        // fresh instance is returned on every call.
        return create((String) playerIdProvider.get(), (PlayerConfig) configProvider.get(), (PlaybackStateOwner) sourceProvider.get(), (SourceProvider) networkClientProvider.get(), (DrmSessionManagerFactory) eventEmitterProvider.get(), (SourceEventEmitter) sessionConfigProvider.get());
    }

    /**
     * Only stores references and invokes no provider here, so resolution and cast errors surface
     * at get().
     */
    public PlayerFactory(javax.inject.Provider playerIdProvider, javax.inject.Provider configProvider, javax.inject.Provider sourceProvider, javax.inject.Provider networkClientProvider, javax.inject.Provider eventEmitterProvider, javax.inject.Provider sessionConfigProvider) {
        this.playerIdProvider = playerIdProvider;
        this.configProvider = configProvider;
        this.sourceProvider = sourceProvider;
        this.networkClientProvider = networkClientProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.sessionConfigProvider = sessionConfigProvider;
    }

    /**
     * Static form of the constructor that returns a new factory on each call.
     */
    public static PlayerFactory create(javax.inject.Provider playerIdProvider, javax.inject.Provider configProvider, javax.inject.Provider sourceProvider, javax.inject.Provider networkClientProvider, javax.inject.Provider eventEmitterProvider, javax.inject.Provider sessionConfigProvider) {
        return new PlayerFactory(playerIdProvider, configProvider, sourceProvider, networkClientProvider, eventEmitterProvider, sessionConfigProvider);
    }

    /**
     * The parameter named clock carries the DrmSessionManagerFactory. Arguments pass through in
     * the order received, so get() and direct callers build identical objects.
     */
    public static SourceDrmSessionProvider create(String str, PlayerConfig config, PlaybackStateOwner source, SourceProvider networkClient, DrmSessionManagerFactory clock, SourceEventEmitter eventEmitter) {
        return new SourceDrmSessionProvider(str, config, source, networkClient, clock, eventEmitter);
    }
}
