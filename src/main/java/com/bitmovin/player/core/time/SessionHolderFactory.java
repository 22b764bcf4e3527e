/*
 * Dagger factory that builds a SourceTimeSetter from its single PlaybackStateOwner dependency,
 * resolving the stored provider and constructing a new setter on every get() call.
 */
package com.bitmovin.player.core.time;

import com.bitmovin.player.core.state.PlaybackStateOwner;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionHolderFactory implements Factory<SourceTimeSetter> {
    private final Provider<PlaybackStateOwner> sessionProvider;

    @Override
    public SourceTimeSetter get() {
        return create((PlaybackStateOwner) this.sessionProvider.get());
    }

    public static SessionHolderFactory create(Provider<PlaybackStateOwner> provider) {
        return new SessionHolderFactory(provider);
    }

    /**
     * Callable directly when a PlaybackStateOwner is already available.
     */
    public static SourceTimeSetter create(PlaybackStateOwner playbackStateOwner) {
        return new SourceTimeSetter(playbackStateOwner);
    }

    public SessionHolderFactory(Provider<PlaybackStateOwner> provider) {
        this.sessionProvider = provider;
    }
}
