/*
 * Supplies CastSessionListener objects from the cast store, the player event emitter and the cast
 * event emitter. get() resolves the three providers in that order and forwards them to
 * createInstance, which builds a new listener on each call. CastContextFactory in this package
 * takes a CastSessionListener provider to build a CastListenerRegistration.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.core.events.CastEventEmitter;
import com.bitmovin.player.core.events.PlayerEventEmitter;
import com.bitmovin.player.core.state.CastStore;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ChannelFactory implements Factory<CastSessionListener> {
    private final Provider<CastStore> castStoreProvider;
    private final Provider<PlayerEventEmitter> eventEmitterProvider;
    private final Provider<CastEventEmitter> castEventEmitterProvider;

    public ChannelFactory(Provider<CastStore> provider, Provider<PlayerEventEmitter> provider2, Provider<CastEventEmitter> provider3) {
        this.castStoreProvider = provider;
        this.eventEmitterProvider = provider2;
        this.castEventEmitterProvider = provider3;
    }

    @Override
    public CastSessionListener get() {
        return createInstance(this.castStoreProvider.get(), this.eventEmitterProvider.get(), this.castEventEmitterProvider.get());
    }

    public static ChannelFactory createFactory(Provider<CastStore> provider, Provider<PlayerEventEmitter> provider2, Provider<CastEventEmitter> provider3) {
        return new ChannelFactory(provider, provider2, provider3);
    }

    /**
     * Direct construction path that skips the providers.
     */
    public static CastSessionListener createInstance(CastStore castStore, PlayerEventEmitter eventEmitter, CastEventEmitter castEventEmitter) {
        return new CastSessionListener(castStore, eventEmitter, castEventEmitter);
    }
}
