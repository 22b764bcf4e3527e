/*
 * Dagger factory with a single dependency: it stores the provider at construction, resolves it
 * only when get() runs, and hands it to newInstance, which callers already holding an emitter can
 * call directly.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.core.events.PlayerEventEmitter;

/**
 * Every get() call builds a new AdEventForwarder from the PlayerEventEmitter supplied by
 * sourceProvider.
 */
public final class RendererFactory implements dagger.internal.Factory {
    private final javax.inject.Provider sourceProvider;

    @Override
    public AdEventForwarder get() {
        // The cast throws ClassCastException if sourceProvider yields anything other than a
        // PlayerEventEmitter.
        return newInstance((PlayerEventEmitter) this.sourceProvider.get());
    }

    public static RendererFactory create(javax.inject.Provider sourceProvider) {
        return new RendererFactory(sourceProvider);
    }

    public static AdEventForwarder newInstance(PlayerEventEmitter sourceProvider) {
        return new AdEventForwarder(sourceProvider);
    }

    public RendererFactory(javax.inject.Provider sourceProvider) {
        this.sourceProvider = sourceProvider;
    }
}
