/*
 * Dagger factory that builds a new PlayerStore on each get() by asking the first provider for a
 * Store and the second for a PlayerStateReducer. If the providers are wired in the other order,
 * the casts throw ClassCastException. createInstance builds the same object from ready values
 * without providers.
 */
package com.bitmovin.player.core.state;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PlayerProviderFactory implements Factory {
    private final Provider firstProvider;

    private final Provider secondProvider;

    public PlayerProviderFactory(Provider firstProvider, Provider secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static PlayerProviderFactory create(Provider firstProvider, Provider secondProvider) {
        return new PlayerProviderFactory(firstProvider, secondProvider);
    }

    @Override
    public PlayerStore get() {
        return createInstance((Store) firstProvider.get(), (PlayerStateReducer) secondProvider.get());
    }

    public static PlayerStore createInstance(Store store, PlayerStateReducer playerStateReducer) {
        return new PlayerStore(store, playerStateReducer);
    }
}
