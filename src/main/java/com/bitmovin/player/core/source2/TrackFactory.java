package com.bitmovin.player.core.source2;

import com.bitmovin.player.core.source.PlayerEnvironment;

/**
 * Factory for CompositeLoaderFactory that depends only on a PlayerEnvironment.
 */
public final class TrackFactory implements wb.b_2 {
    private final ce.a_2 provider;

    @Override
    public CompositeLoaderFactory get() {
        // A new CompositeLoaderFactory is built on every call, and the provider must yield a
        // PlayerEnvironment.
        return create((PlayerEnvironment) provider.get());
    }

    public TrackFactory(ce.a_2 provider) {
        this.provider = provider;
    }

    public static TrackFactory create(ce.a_2 provider) {
        return new TrackFactory(provider);
    }

    public static CompositeLoaderFactory create(PlayerEnvironment clock) {
        return new CompositeLoaderFactory(clock);
    }
}
