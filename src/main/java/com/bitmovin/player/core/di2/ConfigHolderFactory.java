/*
 * Dagger factory that supplies an ImpressionService taken from StreamModule.getStreamStore,
 * reading the module stored at construction on every get() call.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.core.impression.ImpressionService;

import dagger.internal.Factory;

public final class ConfigHolderFactory implements Factory<ImpressionService> {
    private final StreamModule module;

    public ConfigHolderFactory(StreamModule streamModule) {
        this.module = streamModule;
    }

    @Override
    public ImpressionService get() {
        return provideConfigHolder(module);
    }

    public static ConfigHolderFactory create(StreamModule streamModule) {
        return new ConfigHolderFactory(streamModule);
    }

    public static ImpressionService provideConfigHolder(StreamModule streamModule) {
        // Returned without a non-null check, unlike the provide methods that wrap their result in
        // checkNotNullFromProvides.
        return streamModule.getStreamStore();
    }
}
