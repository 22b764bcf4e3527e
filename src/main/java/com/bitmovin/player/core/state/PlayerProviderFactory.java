package com.bitmovin.player.core.state;

import ce.a_2;

import wb.b_2;

/**
 * Creates a PlayerStore from a Store and a PlayerStateReducer taken from the two providers, in
 * that order.
 */
public final class PlayerProviderFactory implements b_2 {
    private final a_2 firstProvider;

    private final a_2 secondProvider;

    public PlayerProviderFactory(a_2 firstProvider, a_2 secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static PlayerProviderFactory create(a_2 firstProvider, a_2 secondProvider) {
        return new PlayerProviderFactory(firstProvider, secondProvider);
    }

    @Override
    public PlayerStore get() {
        // A new instance on every call; the first provider must yield a Store and the second a
        // reducer.
        return createInstance((Store) firstProvider.get(), (PlayerStateReducer) secondProvider.get());
    }

    public static PlayerStore createInstance(Store store, PlayerStateReducer playerStateReducer) {
        return new PlayerStore(store, playerStateReducer);
    }
}
