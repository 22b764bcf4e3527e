/*
 * Builds CastLatencySynchronizer instances for dependency injection from a CastPlaybackHandler, a
 * PlayerEventEmitter and a PlayerEnvironment. The constructor stores the three providers. get()
 * resolves them in the order the synchronizer expects and goes through the static create, so each
 * call returns a new synchronizer.
 */
package com.bitmovin.player.core.time;

import com.bitmovin.player.core.cast.CastPlaybackHandler;
import com.bitmovin.player.core.events.PlayerEventEmitter;
import com.bitmovin.player.core.source.PlayerEnvironment;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for CastLatencySynchronizer, separate from the single-argument CastTimeProvider built
 * by SourceBundleFactory.
 */
public final class SourceComponentsFactory implements Factory<CastLatencySynchronizer> {
    private final Provider<PlayerEnvironment> eventProvider;
    private final Provider<PlayerEventEmitter> mediaProvider;
    private final Provider<CastPlaybackHandler> sourceProvider;

    @Override
    public CastLatencySynchronizer get() {
        // Order is cast handler, event emitter, environment, matching the CastLatencySynchronizer
        // constructor; the field names do not match the types they hold.
        return create((CastPlaybackHandler) this.sourceProvider.get(), (PlayerEventEmitter) this.mediaProvider.get(), (PlayerEnvironment) this.eventProvider.get());
    }

    /**
     * Stores providers only; nothing is resolved until get() runs on the returned factory.
     */
    public static SourceComponentsFactory create(Provider<CastPlaybackHandler> provider, Provider<PlayerEventEmitter> provider2, Provider<PlayerEnvironment> provider3) {
        return new SourceComponentsFactory(provider, provider2, provider3);
    }

    /**
     * Direct construction path used by get(); callers holding resolved dependencies can call it
     * without providers.
     */
    public static CastLatencySynchronizer create(CastPlaybackHandler castPlaybackHandler, PlayerEventEmitter eventEmitter, PlayerEnvironment playerEnvironment) {
        return new CastLatencySynchronizer(castPlaybackHandler, eventEmitter, playerEnvironment);
    }

    public SourceComponentsFactory(Provider<CastPlaybackHandler> provider, Provider<PlayerEventEmitter> provider2, Provider<PlayerEnvironment> provider3) {
        this.sourceProvider = provider;
        this.mediaProvider = provider2;
        this.eventProvider = provider3;
    }
}
