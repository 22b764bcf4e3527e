/*
 * Supplies RemoteSourceLoader objects from six dependencies: the player configuration, a
 * DependencyCreator, the source provider, the cast context, a CastMediaLoader and a
 * CastSourcesMapper. get() resolves each provider once and forwards the values to createInstance,
 * which builds a new loader on each call. Its CastMediaLoader input is the type PlaybackFactory
 * builds, and its RemoteSourceLoader output is one of ControllerFactory's nine inputs, so the
 * three factories form a chain when wired together.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.factories2.DependencyCreator;
import com.bitmovin.player.core.source.SourceProvider;
import com.google.android.gms.cast.framework.CastContext;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SessionConfigFactory implements Factory<RemoteSourceLoader> {
    /**
     * All six are providers, so the config and the other dependencies are read when get() runs,
     * not when the factory is created.
     */
    private final Provider<PlayerConfig> configProvider;
    private final Provider<DependencyCreator> mediaQueueFactoryProvider;
    private final Provider<SourceProvider> sourceProviderProvider;
    private final Provider<CastContext> contextProvider;
    private final Provider<CastMediaLoader> mediaLoaderProvider;
    /**
     * The same type is also required by CastManagerFactory and SourceFactory.
     */
    private final Provider<CastSourcesMapper> controllerProvider;

    public SessionConfigFactory(Provider<PlayerConfig> provider, Provider<DependencyCreator> provider2, Provider<SourceProvider> provider3, Provider<CastContext> provider4, Provider<CastMediaLoader> provider5, Provider<CastSourcesMapper> provider6) {
        this.configProvider = provider;
        this.mediaQueueFactoryProvider = provider2;
        this.sourceProviderProvider = provider3;
        this.contextProvider = provider4;
        this.mediaLoaderProvider = provider5;
        this.controllerProvider = provider6;
    }

    @Override
    public RemoteSourceLoader get() {
        return createInstance(this.configProvider.get(), this.mediaQueueFactoryProvider.get(), this.sourceProviderProvider.get(), this.contextProvider.get(), this.mediaLoaderProvider.get(), this.controllerProvider.get());
    }

    public static SessionConfigFactory createFactory(Provider<PlayerConfig> provider, Provider<DependencyCreator> provider2, Provider<SourceProvider> provider3, Provider<CastContext> provider4, Provider<CastMediaLoader> provider5, Provider<CastSourcesMapper> provider6) {
        return new SessionConfigFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Argument order mirrors the RemoteSourceLoader constructor.
     */
    public static RemoteSourceLoader createInstance(PlayerConfig playerConfig, DependencyCreator castMediaQueueFactory, SourceProvider sourceProvider, CastContext castContext, CastMediaLoader castMediaLoader, CastSourcesMapper castSourcesMapper) {
        return new RemoteSourceLoader(playerConfig, castMediaQueueFactory, sourceProvider, castContext, castMediaLoader, castSourcesMapper);
    }
}
