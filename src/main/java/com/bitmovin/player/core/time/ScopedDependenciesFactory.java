/*
 * Dagger factory for PlaybackTimeUpdater, built from a scope, the PlaybackStateOwner and two
 * PlaybackTimeProvider instances. get() resolves all four stored providers and passes them through
 * the static create into a new updater on each call.
 */
package com.bitmovin.player.core.time;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.state.PlaybackStateOwner;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScopedDependenciesFactory implements Factory<PlaybackTimeUpdater> {
    /**
     * Second PlaybackTimeProvider source; its position in get() and create, not its name, decides
     * which updater parameter it fills.
     */
    private final Provider<PlaybackTimeProvider> listenerProvider;
    private final Provider<ScopeProvider> scopeProvider;
    private final Provider<PlaybackStateOwner> sessionProvider;
    private final Provider<PlaybackTimeProvider> trackProvider;

    @Override
    public PlaybackTimeUpdater get() {
        // trackProvider must stay third and listenerProvider fourth. Both supply
        // PlaybackTimeProvider, so swapping them still compiles but hands the updater its two time
        // sources in reverse order.
        return create((ScopeProvider) this.scopeProvider.get(), (PlaybackStateOwner) this.sessionProvider.get(), (PlaybackTimeProvider) this.trackProvider.get(), (PlaybackTimeProvider) this.listenerProvider.get());
    }

    public static ScopedDependenciesFactory create(Provider<ScopeProvider> provider, Provider<PlaybackStateOwner> provider2, Provider<PlaybackTimeProvider> provider3, Provider<PlaybackTimeProvider> provider4) {
        return new ScopedDependenciesFactory(provider, provider2, provider3, provider4);
    }

    public static PlaybackTimeUpdater create(ScopeProvider scopeProvider, PlaybackStateOwner playbackStateOwner, PlaybackTimeProvider playbackTimeProvider, PlaybackTimeProvider playbackTimeProvider2) {
        return new PlaybackTimeUpdater(scopeProvider, playbackStateOwner, playbackTimeProvider, playbackTimeProvider2);
    }

    public ScopedDependenciesFactory(Provider<ScopeProvider> provider, Provider<PlaybackStateOwner> provider2, Provider<PlaybackTimeProvider> provider3, Provider<PlaybackTimeProvider> provider4) {
        this.scopeProvider = provider;
        this.sessionProvider = provider2;
        this.trackProvider = provider3;
        this.listenerProvider = provider4;
    }
}
