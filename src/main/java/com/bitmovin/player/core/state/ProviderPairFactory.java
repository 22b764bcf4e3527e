package com.bitmovin.player.core.state;

import ce.a_2;

import wb.b_2;

/**
 * Creates a PlaybackStateStore from a CastStore and a PlaybackStore taken from the two providers,
 * in that order.
 */
public final class ProviderPairFactory implements b_2 {
    private final a_2 firstProvider;

    private final a_2 secondProvider;

    public ProviderPairFactory(a_2 firstProvider, a_2 secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static ProviderPairFactory create(a_2 firstProvider, a_2 secondProvider) {
        return new ProviderPairFactory(firstProvider, secondProvider);
    }

    @Override
    public PlaybackStateStore get() {
        // Providers are read on every call, so each get() builds a new instance; the casts fail if
        // the providers are swapped.
        return createInstance((CastStore) firstProvider.get(), (PlaybackStore) secondProvider.get());
    }

    public static PlaybackStateStore createInstance(CastStore castStore, PlaybackStore playbackStore) {
        return new PlaybackStateStore(castStore, playbackStore);
    }
}
