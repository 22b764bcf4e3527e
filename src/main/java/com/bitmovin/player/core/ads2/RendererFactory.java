package com.bitmovin.player.core.ads2;

import com.bitmovin.player.core.events.EventEmitter2;

/**
 * Every get() call builds a new AdEventForwarder from the EventEmitter2 supplied by
 * sourceProvider.
 */
public final class RendererFactory implements wb.b_2 {
    private final ce.a_2 sourceProvider;

    @Override
    public AdEventForwarder get() {
        return newInstance((EventEmitter2) this.sourceProvider.get());
    }

    public static RendererFactory create(ce.a_2 sourceProvider) {
        return new RendererFactory(sourceProvider);
    }

    public static AdEventForwarder newInstance(EventEmitter2 sourceProvider) {
        return new AdEventForwarder(sourceProvider);
    }

    public RendererFactory(ce.a_2 sourceProvider) {
        this.sourceProvider = sourceProvider;
    }
}
