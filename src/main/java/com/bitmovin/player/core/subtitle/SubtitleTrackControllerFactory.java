/*
 * Dagger factory that builds a SubtitleTrackControllerHandle on each get() from a
 * PlaybackStateOwner, a ScopeProvider and a SubtitleTrackController.
 */
package com.bitmovin.player.core.subtitle;

import com.bitmovin.player.api.media.subtitle.SubtitleTrackController;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.state.PlaybackStateOwner;

public final class SubtitleTrackControllerFactory implements dagger.internal.Factory {
    private final javax.inject.Provider controllerProvider;
    private final javax.inject.Provider scopeProvider;
    private final javax.inject.Provider sourceProvider;

    @Override
    public SubtitleTrackControllerHandle get() {
        // sourceProvider supplies the PlaybackStateOwner and controllerProvider the
        // SubtitleTrackController, which may be any implementation of that interface; a mismatched
        // type makes the cast throw ClassCastException.
        return newInstance((PlaybackStateOwner) this.sourceProvider.get(), (ScopeProvider) this.scopeProvider.get(), (SubtitleTrackController) this.controllerProvider.get());
    }

    /**
     * create, newInstance and the constructor all take the playback state, the scope and the
     * controller in that order.
     */
    public static SubtitleTrackControllerFactory create(javax.inject.Provider sourceProvider, javax.inject.Provider scopeProvider, javax.inject.Provider controllerProvider) {
        return new SubtitleTrackControllerFactory(sourceProvider, scopeProvider, controllerProvider);
    }

    public static SubtitleTrackControllerHandle newInstance(PlaybackStateOwner sourceProvider, ScopeProvider scopeProvider, SubtitleTrackController controllerProvider) {
        return new SubtitleTrackControllerHandle(sourceProvider, scopeProvider, controllerProvider);
    }

    public SubtitleTrackControllerFactory(javax.inject.Provider sourceProvider, javax.inject.Provider scopeProvider, javax.inject.Provider controllerProvider) {
        this.sourceProvider = sourceProvider;
        this.scopeProvider = scopeProvider;
        this.controllerProvider = controllerProvider;
    }
}
