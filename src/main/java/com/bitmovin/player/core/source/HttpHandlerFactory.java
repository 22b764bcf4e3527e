/*
 * Supplies PlaybackErrorHandler objects to the injection graph by resolving three stored
 * Providers, casting them to PlayerErrorReporter, ExoPlayerWrapper and SourceProvider, and
 * forwarding them to a static create that constructs the handler.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.core.factory.ExoPlayerWrapper;
import com.bitmovin.player.core.util2.PlayerErrorReporter;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for creating a {@link PlaybackErrorHandler} instance.
 */
public final class HttpHandlerFactory implements Factory {
    private final Provider httpProvider;
    private final Provider analyticsProvider;
    /**
     * schedulerProvider must yield a SourceProvider; because the fields are raw Providers, a
     * provider of another type fails with ClassCastException only when get() runs.
     */
    private final Provider schedulerProvider;

    /**
     * Creates a new PlaybackErrorHandler per call. httpProvider yields the PlayerErrorReporter and
     * analyticsProvider the ExoPlayerWrapper.
     */
    @Override
    public PlaybackErrorHandler get() {
        return create((PlayerErrorReporter) this.httpProvider.get(), (ExoPlayerWrapper) this.analyticsProvider.get(),
                (SourceProvider) this.schedulerProvider.get());
    }

    /**
     * Builds the factory, not a handler; the three providers keep their positions through to the
     * constructor.
     */
    public static HttpHandlerFactory create(Provider httpProvider, Provider analyticsProvider, Provider schedulerProvider) {
        return new HttpHandlerFactory(httpProvider, analyticsProvider,
                schedulerProvider);
    }

    public HttpHandlerFactory(Provider httpProvider, Provider analyticsProvider, Provider schedulerProvider) {
        this.httpProvider = httpProvider;
        this.analyticsProvider = analyticsProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Bypasses the providers entirely; driverFactoryRunner is the ExoPlayerWrapper and
     * schedulerContextManager the SourceProvider, given to the handler in that order.
     */
    public static PlaybackErrorHandler create(PlayerErrorReporter playerErrorReporter, ExoPlayerWrapper driverFactoryRunner,
                                         SourceProvider schedulerContextManager) {
        return new PlaybackErrorHandler(playerErrorReporter, driverFactoryRunner,
                schedulerContextManager);
    }
}
