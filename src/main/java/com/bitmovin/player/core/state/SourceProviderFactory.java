package com.bitmovin.player.core.state;

import ce.a_2;

import wb.b_2;

/**
 * Creates a SourceStore from a PlaybackStateOwner and a SourceStore2 taken from the two providers,
 * in that order.
 */
public final class SourceProviderFactory implements b_2 {
    private final a_2 firstProvider;

    private final a_2 secondProvider;

    public SourceProviderFactory(a_2 firstProvider, a_2 secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static SourceProviderFactory create(a_2 firstProvider, a_2 secondProvider) {
        return new SourceProviderFactory(firstProvider, secondProvider);
    }

    @Override
    public SourceStore get() {
        // A new instance on every call; swapping the providers makes the casts fail.
        return createInstance((PlaybackStateOwner) firstProvider.get(), (SourceStore2) secondProvider.get());
    }

    public static SourceStore createInstance(PlaybackStateOwner playbackStateOwner, SourceStore2 sourceStore) {
        return new SourceStore(playbackStateOwner, sourceStore);
    }
}
