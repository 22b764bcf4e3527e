/*
 * Dagger factory that builds a NoOpSourceManager around a PlayerEventEmitter; get() resolves the
 * provider and calls the constructor through newInstance, so each get() yields a new manager.
 */
package com.bitmovin.player.core.factories;

import com.bitmovin.player.core.events.PlayerEventEmitter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoaderFactory implements Factory<NoOpSourceManager> {
    /**
     * Raw Provider whose value must be the PlayerEventEmitter, the constructor's only argument.
     */
    private final Provider sourceProvider;

    public LoaderFactory(Provider sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public NoOpSourceManager get() {
        // The cast to PlayerEventEmitter throws ClassCastException if the provider is bound to another
        // type.
        return newInstance((PlayerEventEmitter) sourceProvider.get());
    }

    public static LoaderFactory create(Provider sourceProvider) {
        return new LoaderFactory(sourceProvider);
    }

    public static NoOpSourceManager newInstance(PlayerEventEmitter eventEmitter) {
        // Lets callers construct the manager directly, with no Provider involved.
        return new NoOpSourceManager(eventEmitter);
    }
}
