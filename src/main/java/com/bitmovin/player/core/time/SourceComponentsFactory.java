package com.bitmovin.player.core.time;

import com.bitmovin.player.core.cast.CastPlaybackHandler;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.source.PlayerEnvironment;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for CastTimeProvider2, separate from the single-argument CastTimeProvider built
 * by SourceBundleFactory.
 */
public final class SourceComponentsFactory implements Factory<CastTimeProvider2> {
    private final Provider<PlayerEnvironment> eventProvider;
    private final Provider<EventEmitter2> mediaProvider;
    private final Provider<CastPlaybackHandler> sourceProvider;

    @Override
    public CastTimeProvider2 get() {
        // Order is cast handler, event emitter, environment, matching the CastTimeProvider2
        // constructor; the field names do not match the types they hold.
        return create((CastPlaybackHandler) this.sourceProvider.get(), (EventEmitter2) this.mediaProvider.get(), (PlayerEnvironment) this.eventProvider.get());
    }

    public static SourceComponentsFactory create(Provider<CastPlaybackHandler> provider, Provider<EventEmitter2> provider2, Provider<PlayerEnvironment> provider3) {
        return new SourceComponentsFactory(provider, provider2, provider3);
    }

    public static CastTimeProvider2 create(CastPlaybackHandler castPlaybackHandler, EventEmitter2 eventEmitter2, PlayerEnvironment playerEnvironment) {
        return new CastTimeProvider2(castPlaybackHandler, eventEmitter2, playerEnvironment);
    }

    /**
     * Providers are stored unresolved, so each get() can yield distinct dependency instances if
     * they are unscoped.
     */
    public SourceComponentsFactory(Provider<CastPlaybackHandler> provider, Provider<EventEmitter2> provider2, Provider<PlayerEnvironment> provider3) {
        this.sourceProvider = provider;
        this.mediaProvider = provider2;
        this.eventProvider = provider3;
    }
}
