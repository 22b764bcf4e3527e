/*
 * Injection factory that reads a TileThumbnailResolver from its provider on every get() and wraps
 * it in a new DashThumbnailExtractor.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.core.thumbnail.TileThumbnailResolver;

public final class PlaybackProvider implements dagger.internal.Factory {
    private final javax.inject.Provider thumbnailResolver;

    public PlaybackProvider(javax.inject.Provider thumbnailResolver) {
        this.thumbnailResolver = thumbnailResolver;
    }

    public static PlaybackProvider create(javax.inject.Provider thumbnailResolver) {
        return new PlaybackProvider(thumbnailResolver);
    }

    /**
     * Overload for a resolver already in hand; get() calls it after casting, so a provider of the
     * wrong type fails with ClassCastException there.
     */
    public static DashThumbnailExtractor create(TileThumbnailResolver thumbnailResolver) {
        return new DashThumbnailExtractor(thumbnailResolver);
    }

    @Override
    public DashThumbnailExtractor get() {
        return create((TileThumbnailResolver) this.thumbnailResolver.get());
    }
}
