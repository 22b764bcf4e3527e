/*
 * Builds a new CompositeLoaderFactory on each get() from the single PlayerEnvironment that the
 * injected provider yields.
 */
package com.bitmovin.player.core.source2;

import com.bitmovin.player.core.source.PlayerEnvironment;

public final class TrackFactory implements dagger.internal.Factory {
    private final javax.inject.Provider provider;

    @Override
    public CompositeLoaderFactory get() {
        // A provider that yields anything other than a PlayerEnvironment throws ClassCastException
        // here.
        return create((PlayerEnvironment) provider.get());
    }

    public TrackFactory(javax.inject.Provider provider) {
        this.provider = provider;
    }

    public static TrackFactory create(javax.inject.Provider provider) {
        return new TrackFactory(provider);
    }

    public static CompositeLoaderFactory create(PlayerEnvironment clock) {
        return new CompositeLoaderFactory(clock);
    }
}
