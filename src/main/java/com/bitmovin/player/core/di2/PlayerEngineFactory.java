package com.bitmovin.player.core.di2;

import com.bitmovin.player.core.ads2.AdViewContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the session module's store as AdViewContainer.
 */
public final class PlayerEngineFactory implements Factory<AdViewContainer> {
    private final AdViewContainerModule module;

    public PlayerEngineFactory(AdViewContainerModule sessionModule2) {
        this.module = sessionModule2;
    }

    @Override
    public AdViewContainer get() {
        return providePlayerEngine(module);
    }

    public static PlayerEngineFactory create(AdViewContainerModule sessionModule2) {
        return new PlayerEngineFactory(sessionModule2);
    }

    /**
     * A null session store fails here with NullPointerException instead of reaching the caller.
     */
    public static AdViewContainer providePlayerEngine(AdViewContainerModule sessionModule2) {
        return Preconditions.checkNotNullFromProvides(sessionModule2.getSessionStore());
    }
}
