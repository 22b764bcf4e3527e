/*
 * Dagger factory whose providers are read on every get(), so each call yields a fresh SourceStore
 * built from what the providers return at that moment; create and the constructor are
 * interchangeable.
 */
package com.bitmovin.player.core.state;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Creates a SourceStore from a PlaybackStateOwner and a SourceState taken from the two providers,
 * in that order.
 */
public final class SourceProviderFactory implements Factory {
    private final Provider firstProvider;

    private final Provider secondProvider;

    public SourceProviderFactory(Provider firstProvider, Provider secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static SourceProviderFactory create(Provider firstProvider, Provider secondProvider) {
        return new SourceProviderFactory(firstProvider, secondProvider);
    }

    @Override
    public SourceStore get() {
        // If a provider yields another type, the cast throws ClassCastException before any
        // SourceStore is built.
        return createInstance((PlaybackStateOwner) firstProvider.get(), (SourceState) secondProvider.get());
    }

    public static SourceStore createInstance(PlaybackStateOwner playbackStateOwner, SourceState sourceStore) {
        return new SourceStore(playbackStateOwner, sourceStore);
    }
}
