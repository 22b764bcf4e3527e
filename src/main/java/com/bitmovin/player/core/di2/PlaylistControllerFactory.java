/*
 * Dagger factory for a PlaybackStore derived from both the PlayerConfig and the PlaylistConfig:
 * get() resolves the two providers and, through providePlaylistController, passes them to
 * PlaylistConfigProvider.Companion.createPlaylistState.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.core.state.PlaybackStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlaylistControllerFactory implements Factory<PlaybackStore> {
    /**
     * Raw Provider cast to PlayerConfig in get().
     */
    private final Provider configProvider;
    /**
     * Raw Provider cast to PlaylistConfig; both providers are resolved on every get(), config
     * first, and a mismatched binding throws ClassCastException.
     */
    private final Provider playlistProvider;

    public PlaylistControllerFactory(Provider configProvider, Provider playlistProvider) {
        this.configProvider = configProvider;
        this.playlistProvider = playlistProvider;
    }

    @Override
    public PlaybackStore get() {
        return providePlaylistController((PlayerConfig) configProvider.get(), (PlaylistConfig) playlistProvider.get());
    }

    public static PlaylistControllerFactory create(Provider configProvider, Provider playlistProvider) {
        return new PlaylistControllerFactory(configProvider, playlistProvider);
    }

    public static PlaybackStore providePlaylistController(PlayerConfig playerConfig, PlaylistConfig playlistConfig) {
        // checkNotNullFromProvides converts a null state into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(PlaylistConfigProvider.Companion.createPlaylistState(playerConfig, playlistConfig));
    }
}
