/*
 * Dagger factory for LiveLatencySynchronizer, which has eight dependencies, the most of any
 * product in this package. The constructor stores eight providers. Each get() resolves them all
 * and forwards them through the static create to build a new synchronizer. One dependency is a
 * LiveEdgeProvider supplied through playerProvider, so live-edge data reaches the synchronizer as
 * an injected object rather than being produced by this factory.
 */
package com.bitmovin.player.core.time;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.buffer.BufferSufficiencyChecker;
import com.bitmovin.player.core.events.PlayerEventEmitter;
import com.bitmovin.player.core.factories2.ConnectionMonitor;
import com.bitmovin.player.core.factory.ExoPlayerWrapper;
import com.bitmovin.player.core.source.PlayerEnvironment;
import com.bitmovin.player.core.state.PlaybackStateOwner;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TrackingComponentsFactory implements Factory<LiveLatencySynchronizer> {
    /**
     * adapterProvider supplies the BufferSufficiencyChecker.
     */
    private final Provider<BufferSufficiencyChecker> adapterProvider;
    private final Provider<ExoPlayerWrapper> contextProvider;
    private final Provider<PlayerEnvironment> eventProvider;
    private final Provider<PlayerEventEmitter> mediaProvider;
    /**
     * playerProvider supplies the LiveEdgeProvider, which is passed last to the synchronizer.
     */
    private final Provider<LiveEdgeProvider> playerProvider;
    private final Provider<ScopeProvider> scopeProvider;
    private final Provider<PlaybackStateOwner> sessionProvider;
    /**
     * timelineProvider supplies the ConnectionMonitor, the same type that CoreComponentsFactory
     * injects into DefaultLiveEdgeProvider.
     */
    private final Provider<ConnectionMonitor> timelineProvider;

    @Override
    public LiveLatencySynchronizer get() {
        // The eight arguments follow the LiveLatencySynchronizer constructor: scope,
        // PlaybackStateOwner, PlayerEventEmitter, PlayerEnvironment, BufferSufficiencyChecker,
        // ExoPlayerWrapper, ConnectionMonitor, LiveEdgeProvider. Each type appears once, so a
        // misplaced argument fails to compile.
        return create((ScopeProvider) this.scopeProvider.get(), (PlaybackStateOwner) this.sessionProvider.get(), (PlayerEventEmitter) this.mediaProvider.get(), (PlayerEnvironment) this.eventProvider.get(), (BufferSufficiencyChecker) this.adapterProvider.get(), (ExoPlayerWrapper) this.contextProvider.get(), (ConnectionMonitor) this.timelineProvider.get(), (LiveEdgeProvider) this.playerProvider.get());
    }

    public static TrackingComponentsFactory create(Provider<ScopeProvider> provider, Provider<PlaybackStateOwner> provider2, Provider<PlayerEventEmitter> provider3, Provider<PlayerEnvironment> provider4, Provider<BufferSufficiencyChecker> provider5, Provider<ExoPlayerWrapper> provider6, Provider<ConnectionMonitor> provider7, Provider<LiveEdgeProvider> provider8) {
        return new TrackingComponentsFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * Builds the synchronizer from resolved dependencies; get() delegates here, so both paths
     * construct it the same way.
     */
    public static LiveLatencySynchronizer create(ScopeProvider scopeProvider2, PlaybackStateOwner playbackStateOwner, PlayerEventEmitter eventEmitter, PlayerEnvironment playerEnvironment, BufferSufficiencyChecker bufferSufficiencyChecker, ExoPlayerWrapper exoPlayerWrapper, ConnectionMonitor connectionMonitor, LiveEdgeProvider liveEdgeProvider) {
        return new LiveLatencySynchronizer(scopeProvider2, playbackStateOwner, eventEmitter, playerEnvironment, bufferSufficiencyChecker, exoPlayerWrapper, connectionMonitor, liveEdgeProvider);
    }

    /**
     * Field names do not follow the dependency types (mediaProvider holds PlayerEventEmitter,
     * eventProvider holds PlayerEnvironment); rely on the assigned types, not the names.
     */
    public TrackingComponentsFactory(Provider<ScopeProvider> provider, Provider<PlaybackStateOwner> provider2, Provider<PlayerEventEmitter> provider3, Provider<PlayerEnvironment> provider4, Provider<BufferSufficiencyChecker> provider5, Provider<ExoPlayerWrapper> provider6, Provider<ConnectionMonitor> provider7, Provider<LiveEdgeProvider> provider8) {
        this.scopeProvider = provider;
        this.sessionProvider = provider2;
        this.mediaProvider = provider3;
        this.eventProvider = provider4;
        this.adapterProvider = provider5;
        this.contextProvider = provider6;
        this.timelineProvider = provider7;
        this.playerProvider = provider8;
    }
}
