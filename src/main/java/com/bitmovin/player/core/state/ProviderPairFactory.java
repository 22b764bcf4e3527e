/*
 * Dagger factory that builds a new PlaybackStateStore on each get() from a CastStore taken from
 * the first provider and a PlaybackStore taken from the second. If the providers are swapped, the
 * casts throw ClassCastException. createInstance builds the same object directly from those two
 * values.
 */
package com.bitmovin.player.core.state;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProviderPairFactory implements Factory {
    private final Provider firstProvider;

    private final Provider secondProvider;

    public ProviderPairFactory(Provider firstProvider, Provider secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static ProviderPairFactory create(Provider firstProvider, Provider secondProvider) {
        return new ProviderPairFactory(firstProvider, secondProvider);
    }

    @Override
    public PlaybackStateStore get() {
        return createInstance((CastStore) firstProvider.get(), (PlaybackStore) secondProvider.get());
    }

    public static PlaybackStateStore createInstance(CastStore castStore, PlaybackStore playbackStore) {
        return new PlaybackStateStore(castStore, playbackStore);
    }
}
