/*
 * Builds a PlaybackService by passing a PlayerPlaybackController and a LowLatencySynchronizer,
 * taken from its two providers, to PlaylistConfigProvider.Companion.createPlaybackService.
 */
package com.bitmovin.player.core.di2;

public final class DualSourceFactory implements dagger.internal.Factory {
    private final javax.inject.Provider firstProvider;
    private final javax.inject.Provider secondProvider;

    @Override
    public com.bitmovin.player.core.source.PlaybackService get() {
        // Both providers are resolved anew on each call, so whether the same instances come back
        // depends on how those providers are scoped.
        return provide((com.bitmovin.player.core.source.PlayerPlaybackController) firstProvider.get(), (com.bitmovin.player.core.time.LowLatencySynchronizer) secondProvider.get());
    }

    public static DualSourceFactory create(javax.inject.Provider provider, javax.inject.Provider provider2) {
        return new DualSourceFactory(provider, provider2);
    }

    public static com.bitmovin.player.core.source.PlaybackService provide(com.bitmovin.player.core.source.PlayerPlaybackController playerPlaybackController, com.bitmovin.player.core.time.LowLatencySynchronizer lowLatencySynchronizer) {
        // A null result from createPlaybackService becomes a NullPointerException through
        // checkNotNullFromProvides.
        return dagger.internal.Preconditions.checkNotNullFromProvides(PlaylistConfigProvider.Companion.createPlaybackService(playerPlaybackController, lowLatencySynchronizer));
    }

    public DualSourceFactory(javax.inject.Provider provider, javax.inject.Provider provider2) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }
}
