/*
 * Dagger factory supplying an AdManager from MetadataModule.getDrmStore, using the module passed
 * at construction for every get() call.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.core.ads3.AdManager;

import dagger.internal.Factory;

public final class StatsFactory implements Factory<AdManager> {
    private final MetadataModule module;

    public StatsFactory(MetadataModule metadataModule) {
        this.module = metadataModule;
    }

    @Override
    public AdManager get() {
        return provideStats(module);
    }

    public static StatsFactory create(MetadataModule metadataModule) {
        return new StatsFactory(metadataModule);
    }

    public static AdManager provideStats(MetadataModule metadataModule) {
        // Returned without checkNotNullFromProvides; null is not caught here.
        return metadataModule.getDrmStore();
    }
}
