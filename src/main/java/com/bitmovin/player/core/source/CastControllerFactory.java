/*
 * Wires a CastPlaybackController through Dagger's Factory contract. Eight raw Providers are
 * captured at construction. On each get() they are resolved in field order, cast to the concrete
 * collaborator types and handed to the static create, which calls the CastPlaybackController
 * constructor. The static create(Provider...) overload only builds the factory itself, so the
 * graph holds one factory and calls get() whenever it needs a controller. Because the providers
 * are raw, a miswired provider is only detected as a ClassCastException when get() runs.
 */
package com.bitmovin.player.core.source;

import android.os.Handler;

import com.bitmovin.player.core.cast.CastPlaybackHandler;
import com.bitmovin.player.core.cast.RemoteSourceLoader;
import com.bitmovin.player.core.events.PlayerEventEmitter;
import com.bitmovin.player.core.state.PlaybackStateOwner;
import com.google.android.gms.cast.framework.CastContext;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for creating a {@link CastPlaybackController} instance.
 */
public final class CastControllerFactory implements Factory {
    /**
     * Each field holds a raw Provider whose position, not its name, decides which constructor
     * argument it feeds; coreProvider supplies the PlaybackStateOwner and schedulerProvider the
     * SourceProvider.
     */
    private final Provider coreProvider;
    private final Provider schedulerProvider;
    private final Provider sinkProvider;
    private final Provider castContextProvider;
    private final Provider outputProvider;
    private final Provider handlerProvider;
    private final Provider configProvider;
    private final Provider loggerProvider;

    /**
     * Every call resolves all eight providers and builds a fresh controller via new, so any reuse
     * of one controller has to come from the providers themselves or from code that holds on to
     * the result.
     */
    @Override
    public CastPlaybackController get() {
        // Names do not match types: sinkProvider yields the RemoteSourceLoader, outputProvider the
        // CastPlaybackHandler, configProvider the PlayerEventEmitter and loggerProvider the
        // PlayerEnvironment.
        return create((PlaybackStateOwner) this.coreProvider.get(), (SourceProvider) this.schedulerProvider.get(),
                (RemoteSourceLoader) this.sinkProvider.get(), (CastContext) this.castContextProvider.get(),
                (CastPlaybackHandler) this.outputProvider.get(), (Handler) this.handlerProvider.get(),
                (PlayerEventEmitter) this.configProvider.get(), (PlayerEnvironment) this.loggerProvider.get());
    }

    /**
     * Static entry point that builds the factory, not a controller; it passes the providers to the
     * constructor unchanged and in the same order.
     */
    public static CastControllerFactory create(Provider coreProvider, Provider schedulerProvider, Provider sinkProvider,
                                               Provider castContextProvider, Provider outputProvider, Provider handlerProvider,
                                               Provider configProvider, Provider loggerProvider) {
        return new CastControllerFactory(coreProvider, schedulerProvider,
                sinkProvider, castContextProvider, outputProvider,
                handlerProvider, configProvider, loggerProvider);
    }

    public CastControllerFactory(Provider coreProvider, Provider schedulerProvider, Provider sinkProvider,
                                 Provider castContextProvider, Provider outputProvider, Provider handlerProvider,
                                 Provider configProvider, Provider loggerProvider) {
        this.coreProvider = coreProvider;
        this.schedulerProvider = schedulerProvider;
        this.sinkProvider = sinkProvider;
        this.castContextProvider = castContextProvider;
        this.outputProvider = outputProvider;
        this.handlerProvider = handlerProvider;
        this.configProvider = configProvider;
        this.loggerProvider = loggerProvider;
    }

    /**
     * Direct construction path that skips the providers; arguments reach CastPlaybackController in
     * this order, for example the Handler sixth and the PlayerEnvironment last.
     */
    public static CastPlaybackController create(PlaybackStateOwner playbackStateOwner, SourceProvider sourceProvider,
                                                RemoteSourceLoader remoteSourceLoader, CastContext castContext, CastPlaybackHandler castPlaybackHandler,
                                                Handler handler, PlayerEventEmitter eventEmitter, PlayerEnvironment playerEnvironment) {
        return new CastPlaybackController(playbackStateOwner, sourceProvider,
                remoteSourceLoader, castContext, castPlaybackHandler,
                handler, eventEmitter, playerEnvironment);
    }
}
