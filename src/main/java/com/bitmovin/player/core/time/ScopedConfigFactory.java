/*
 * Dagger factory that produces a TimeChangedEventEmitter from a scope, the PlaybackStateOwner, the
 * PlayerConfig and the PlayerEventEmitter. Each get() call resolves the four stored providers and
 * routes them through the static create, constructing a new emitter every time. The
 * provider-taking create only wraps providers into a factory.
 */
package com.bitmovin.player.core.time;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.PlayerEventEmitter;
import com.bitmovin.player.core.state.PlaybackStateOwner;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScopedConfigFactory implements Factory<TimeChangedEventEmitter> {
    private final Provider<PlayerConfig> configProvider;
    private final Provider<PlayerEventEmitter> mediaProvider;
    private final Provider<ScopeProvider> scopeProvider;
    private final Provider<PlaybackStateOwner> sessionProvider;

    @Override
    public TimeChangedEventEmitter get() {
        // Order here is scope, state owner, config, then event emitter, which differs from field
        // declaration order. All four types differ, so the compiler rejects a swap.
        return create((ScopeProvider) this.scopeProvider.get(), (PlaybackStateOwner) this.sessionProvider.get(), (PlayerConfig) this.configProvider.get(), (PlayerEventEmitter) this.mediaProvider.get());
    }

    public static ScopedConfigFactory create(Provider<ScopeProvider> provider, Provider<PlaybackStateOwner> provider2, Provider<PlayerConfig> provider3, Provider<PlayerEventEmitter> provider4) {
        return new ScopedConfigFactory(provider, provider2, provider3, provider4);
    }

    /**
     * Builds the emitter directly from dependencies that are already resolved, with no providers
     * involved.
     */
    public static TimeChangedEventEmitter create(ScopeProvider scopeProvider2, PlaybackStateOwner playbackStateOwner, PlayerConfig playerConfig, PlayerEventEmitter eventEmitter) {
        return new TimeChangedEventEmitter(scopeProvider2, playbackStateOwner, playerConfig, eventEmitter);
    }

    /**
     * mediaProvider holds the PlayerEventEmitter and configProvider the PlayerConfig; providers stay
     * unresolved until get().
     */
    public ScopedConfigFactory(Provider<ScopeProvider> provider, Provider<PlaybackStateOwner> provider2, Provider<PlayerConfig> provider3, Provider<PlayerEventEmitter> provider4) {
        this.scopeProvider = provider;
        this.sessionProvider = provider2;
        this.configProvider = provider3;
        this.mediaProvider = provider4;
    }
}
