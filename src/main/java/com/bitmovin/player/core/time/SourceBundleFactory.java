/*
 * Dagger factory that holds a CastPlaybackHandler provider and, on each get(), resolves it and
 * constructs a new CastTimeProvider around the handler.
 */
package com.bitmovin.player.core.time;

import com.bitmovin.player.core.cast.CastPlaybackHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SourceBundleFactory implements Factory<CastTimeProvider> {
    /**
     * Despite its name, this provider supplies the CastPlaybackHandler, the only dependency.
     */
    private final Provider<CastPlaybackHandler> sourceProvider;

    @Override
    public CastTimeProvider get() {
        return create((CastPlaybackHandler) this.sourceProvider.get());
    }

    public static SourceBundleFactory create(Provider<CastPlaybackHandler> provider) {
        return new SourceBundleFactory(provider);
    }

    public static CastTimeProvider create(CastPlaybackHandler castPlaybackHandler) {
        return new CastTimeProvider(castPlaybackHandler);
    }

    public SourceBundleFactory(Provider<CastPlaybackHandler> provider) {
        this.sourceProvider = provider;
    }
}
