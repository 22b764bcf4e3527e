/*
 * Dagger factory that creates a new DefaultAdItemFactory on each get() from a PlayerEventEmitter,
 * an AdPlayerFactory and an AdManager, resolving the three providers at that moment.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.core.ads3.AdManager;
import com.bitmovin.player.core.ads4.AdPlayerFactory;
import com.bitmovin.player.core.events.PlayerEventEmitter;

public final class SessionFactory implements dagger.internal.Factory {
    private final javax.inject.Provider factoryProvider;
    private final javax.inject.Provider engineProvider;
    private final javax.inject.Provider sourceProvider;

    @Override
    public DefaultAdItemFactory get() {
        // sourceProvider supplies the event emitter, engineProvider the AdPlayerFactory and
        // factoryProvider the AdManager; if a provider is wired to another type, the cast throws
        // ClassCastException.
        return newInstance((PlayerEventEmitter) this.sourceProvider.get(), (AdPlayerFactory) this.engineProvider.get(), (AdManager) this.factoryProvider.get());
    }

    /**
     * create, the constructor and newInstance all take the emitter, the player factory and the
     * manager in that order.
     */
    public static SessionFactory create(javax.inject.Provider sourceProvider, javax.inject.Provider engineProvider, javax.inject.Provider factoryProvider) {
        return new SessionFactory(sourceProvider, engineProvider, factoryProvider);
    }

    public static DefaultAdItemFactory newInstance(PlayerEventEmitter sourceProvider, AdPlayerFactory engineProvider, AdManager factoryProvider) {
        return new DefaultAdItemFactory(sourceProvider, engineProvider, factoryProvider);
    }

    public SessionFactory(javax.inject.Provider sourceProvider, javax.inject.Provider engineProvider, javax.inject.Provider factoryProvider) {
        this.sourceProvider = sourceProvider;
        this.engineProvider = engineProvider;
        this.factoryProvider = factoryProvider;
    }
}
