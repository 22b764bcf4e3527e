/*
 * Dagger factory supplying a RemoteSourceLoader by calling getTrackStore on the CoreServices given
 * at construction, once per get() call.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.core.cast.RemoteSourceLoader;

import dagger.internal.Factory;

public final class DrmFactory implements Factory<RemoteSourceLoader> {
    private final CoreServices module;

    public DrmFactory(CoreServices coreServices) {
        this.module = coreServices;
    }

    @Override
    public RemoteSourceLoader get() {
        return provideDrm(module);
    }

    public static DrmFactory create(CoreServices coreServices) {
        return new DrmFactory(coreServices);
    }

    public static RemoteSourceLoader provideDrm(CoreServices coreServices) {
        // Passed through unchecked, so null is not turned into an error here.
        return coreServices.getTrackStore();
    }
}
