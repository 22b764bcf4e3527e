/*
 * Dagger factory providing an AdViewContainer from AdViewContainerModule.getSessionStore, asked
 * again on every get() call; EventEmitterFactory also supplies this type, from PlaybackModule.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.core.ads2.AdViewContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerEngineFactory implements Factory<AdViewContainer> {
    private final AdViewContainerModule module;

    public PlayerEngineFactory(AdViewContainerModule adViewContainerModule) {
        this.module = adViewContainerModule;
    }

    @Override
    public AdViewContainer get() {
        return providePlayerEngine(module);
    }

    public static PlayerEngineFactory create(AdViewContainerModule adViewContainerModule) {
        return new PlayerEngineFactory(adViewContainerModule);
    }

    public static AdViewContainer providePlayerEngine(AdViewContainerModule adViewContainerModule) {
        // Unlike EventEmitterFactory, this path throws NullPointerException via
        // checkNotNullFromProvides when the module returns null.
        return Preconditions.checkNotNullFromProvides(adViewContainerModule.getSessionStore());
    }
}
