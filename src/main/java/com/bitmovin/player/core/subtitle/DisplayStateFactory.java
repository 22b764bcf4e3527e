/*
 * Dagger factory that creates a CueController on each get() from a PlaybackStateOwner, a
 * PlayerEventEmitter and an ExoPlayerWrapper.
 */
package com.bitmovin.player.core.subtitle;

import com.bitmovin.player.core.events.PlayerEventEmitter;
import com.bitmovin.player.core.factory.ExoPlayerWrapper;
import com.bitmovin.player.core.state.PlaybackStateOwner;

public final class DisplayStateFactory implements dagger.internal.Factory {
    private final javax.inject.Provider mediaProvider;
    private final javax.inject.Provider trackProvider;
    private final javax.inject.Provider sourceProvider;

    @Override
    public CueController get() {
        // mediaProvider supplies the PlayerEventEmitter and trackProvider the ExoPlayerWrapper; if
        // either is wired to another type, the cast throws ClassCastException.
        return newInstance((PlaybackStateOwner) this.sourceProvider.get(), (PlayerEventEmitter) this.mediaProvider.get(), (ExoPlayerWrapper) this.trackProvider.get());
    }

    /**
     * create, newInstance and the constructor share one order: playback state, emitter, then
     * player wrapper.
     */
    public static DisplayStateFactory create(javax.inject.Provider sourceProvider, javax.inject.Provider mediaProvider, javax.inject.Provider trackProvider) {
        return new DisplayStateFactory(sourceProvider, mediaProvider, trackProvider);
    }

    public static CueController newInstance(PlaybackStateOwner sourceProvider, PlayerEventEmitter mediaProvider, ExoPlayerWrapper trackProvider) {
        return new CueController(sourceProvider, mediaProvider, trackProvider);
    }

    public DisplayStateFactory(javax.inject.Provider sourceProvider, javax.inject.Provider mediaProvider, javax.inject.Provider trackProvider) {
        this.sourceProvider = sourceProvider;
        this.mediaProvider = mediaProvider;
        this.trackProvider = trackProvider;
    }
}
