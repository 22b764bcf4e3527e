/*
 * Dagger factory that builds a DefaultLiveEdgeProvider from five injected providers. The
 * constructor only stores the providers. Each get() call resolves all five and hands the results
 * to the static create, which calls the DefaultLiveEdgeProvider constructor. Nothing is cached
 * here, so every get() yields a new instance, and any sharing or scoping is decided outside this
 * class.
 */
package com.bitmovin.player.core.time;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.factories2.ConnectionMonitor;
import com.bitmovin.player.core.factory.ExoPlayerWrapper;
import com.bitmovin.player.core.state.PlaybackStateOwner;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoreComponentsFactory implements Factory<DefaultLiveEdgeProvider> {
    private final Provider<PlayerConfig> configProvider;
    private final Provider<ExoPlayerWrapper> contextProvider;
    private final Provider<ScopeProvider> scopeProvider;
    private final Provider<PlaybackStateOwner> sessionProvider;
    /**
     * timelineProvider supplies the ConnectionMonitor, the same type that
     * TrackingComponentsFactory passes to LiveLatencySynchronizer.
     */
    private final Provider<ConnectionMonitor> timelineProvider;

    @Override
    public DefaultLiveEdgeProvider get() {
        // Argument order follows the DefaultLiveEdgeProvider constructor, not field order:
        // PlaybackStateOwner from sessionProvider, ExoPlayerWrapper from contextProvider,
        // ConnectionMonitor from timelineProvider, then scope and config.
        return create((PlaybackStateOwner) this.sessionProvider.get(), (ExoPlayerWrapper) this.contextProvider.get(), (ConnectionMonitor) this.timelineProvider.get(), (ScopeProvider) this.scopeProvider.get(), (PlayerConfig) this.configProvider.get());
    }

    public static CoreComponentsFactory create(Provider<PlaybackStateOwner> provider, Provider<ExoPlayerWrapper> provider2, Provider<ConnectionMonitor> provider3, Provider<ScopeProvider> provider4, Provider<PlayerConfig> provider5) {
        return new CoreComponentsFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Can be called directly, without providers, when the dependencies are already resolved; get()
     * also goes through here.
     */
    public static DefaultLiveEdgeProvider create(PlaybackStateOwner playbackStateOwner, ExoPlayerWrapper exoPlayerWrapper, ConnectionMonitor connectionMonitor, ScopeProvider scopeProvider, PlayerConfig playerConfig) {
        return new DefaultLiveEdgeProvider(playbackStateOwner, exoPlayerWrapper, connectionMonitor, scopeProvider, playerConfig);
    }

    public CoreComponentsFactory(Provider<PlaybackStateOwner> provider, Provider<ExoPlayerWrapper> provider2, Provider<ConnectionMonitor> provider3, Provider<ScopeProvider> provider4, Provider<PlayerConfig> provider5) {
        this.sessionProvider = provider;
        this.contextProvider = provider2;
        this.timelineProvider = provider3;
        this.scopeProvider = provider4;
        this.configProvider = provider5;
    }
}
