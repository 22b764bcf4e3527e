/*
 * Dagger factory providing the CastStore returned by CoreServices.getStreamState, read on every
 * get() from the module fixed at construction.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.core.cast.CastStore;

import dagger.internal.Factory;

public final class TimerFactory implements Factory<CastStore> {
    private final CoreServices module;

    public TimerFactory(CoreServices coreServices) {
        this.module = coreServices;
    }

    @Override
    public CastStore get() {
        return provideTimer(module);
    }

    public static TimerFactory create(CoreServices coreServices) {
        return new TimerFactory(coreServices);
    }

    public static CastStore provideTimer(CoreServices coreServices) {
        // No null check is applied before the value is injected.
        return coreServices.getStreamState();
    }
}
