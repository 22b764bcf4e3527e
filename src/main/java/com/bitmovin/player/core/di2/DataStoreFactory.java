/*
 * Dagger factory returning the CastPlaybackCoordinator that CoreServices.getDrmStore yields,
 * looked up again on each get() call; the CoreServices instance is fixed when the factory is
 * created.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.core.cast.CastPlaybackCoordinator;

import dagger.internal.Factory;

public final class DataStoreFactory implements Factory<CastPlaybackCoordinator> {
    private final CoreServices module;

    public DataStoreFactory(CoreServices coreServices) {
        this.module = coreServices;
    }

    @Override
    public CastPlaybackCoordinator get() {
        return provideDataStore(module);
    }

    public static DataStoreFactory create(CoreServices coreServices) {
        return new DataStoreFactory(coreServices);
    }

    public static CastPlaybackCoordinator provideDataStore(CoreServices coreServices) {
        // No null check here; a null from getDrmStore is injected as is.
        return coreServices.getDrmStore();
    }
}
