/*
 * Produces a new DataLoader on each get() call from the ManifestLoader supplied by the injected
 * provider. The provider stays unresolved until then.
 */
package com.bitmovin.player.core.util;

import com.bitmovin.player.core.factories2.ManifestLoader;

public final class DataLoaderFactory implements dagger.internal.Factory {
    private final javax.inject.Provider manifestLoaderProvider;

    @Override
    public DataLoader get() {
        // The provider value is cast to ManifestLoader, so a mismatched binding throws
        // ClassCastException here.
        return create((ManifestLoader) manifestLoaderProvider.get());
    }

    public DataLoaderFactory(javax.inject.Provider manifestLoaderProvider) {
        this.manifestLoaderProvider = manifestLoaderProvider;
    }

    public static DataLoaderFactory create(javax.inject.Provider manifestLoader) {
        return new DataLoaderFactory(manifestLoader);
    }

    public static DataLoader create(ManifestLoader manifestLoader) {
        return new DataLoader(manifestLoader);
    }
}
