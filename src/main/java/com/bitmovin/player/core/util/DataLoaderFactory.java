package com.bitmovin.player.core.util;

import com.bitmovin.player.core.factories2.ManifestLoader;

/**
 * Factory for DataLoader built from a ManifestLoader.
 */
public final class DataLoaderFactory implements wb.b_2 {
    private final ce.a_2 manifestLoaderProvider;

    @Override
    public DataLoader get() {
        // A new DataLoader is made per call, and the provider must yield a ManifestLoader.
        return create((ManifestLoader) manifestLoaderProvider.get());
    }

    public DataLoaderFactory(ce.a_2 manifestLoaderProvider) {
        this.manifestLoaderProvider = manifestLoaderProvider;
    }

    public static DataLoaderFactory create(ce.a_2 manifestLoader) {
        return new DataLoaderFactory(manifestLoader);
    }

    public static DataLoader create(ManifestLoader manifestLoader) {
        return new DataLoader(manifestLoader);
    }
}
