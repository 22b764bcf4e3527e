/*
 * Dagger factory that returns the CastPlayer that CoreServices.getSubtitleStore gives back,
 * calling it on the stored module for each get().
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.core.source.CastPlayer;

import dagger.internal.Factory;

public final class ListenerFactory implements Factory<CastPlayer> {
    private final CoreServices module;

    public ListenerFactory(CoreServices coreServices) {
        this.module = coreServices;
    }

    @Override
    public CastPlayer get() {
        return provideListener(module);
    }

    public static ListenerFactory create(CoreServices coreServices) {
        return new ListenerFactory(coreServices);
    }

    public static CastPlayer provideListener(CoreServices coreServices) {
        // The result is not null-checked before it is injected.
        return coreServices.getSubtitleStore();
    }
}
