/*
 * Dagger factory supplying a RemoteSelectedAudioTrackProcessor by reading getCueStore from the
 * CoreServices passed at construction, once per get() call.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.core.audio2.RemoteSelectedAudioTrackProcessor;

import dagger.internal.Factory;

public final class CacheFactory implements Factory<RemoteSelectedAudioTrackProcessor> {
    private final CoreServices module;

    public CacheFactory(CoreServices coreServices) {
        this.module = coreServices;
    }

    @Override
    public RemoteSelectedAudioTrackProcessor get() {
        return provideCache(module);
    }

    public static CacheFactory create(CoreServices coreServices) {
        return new CacheFactory(coreServices);
    }

    public static RemoteSelectedAudioTrackProcessor provideCache(CoreServices coreServices) {
        // The result is passed on unchecked; a null from getCueStore is not caught here.
        return coreServices.getCueStore();
    }
}
