package com.bitmovin.player.core.thumbnail;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.dash.BaseUrlSelector;
import com.bitmovin.player.core.events.SourceEventEmitter2;
import com.bitmovin.player.core.factory.ExoPlayerWrapper;
import com.bitmovin.player.core.factories2.ManifestLoader;
import com.bitmovin.player.core.factories2.MediaSourceFactory;
import com.bitmovin.player.core.media.PlaybackSourceFactory;
import com.bitmovin.player.core.playback.DashThumbnailExtractor;
import com.bitmovin.player.core.source.SourceProvider;
import com.bitmovin.player.core.state.SourceStore3;
import com.bitmovin.player.core.thumbnail2.ImageMediaPlaylistParser;
import com.bitmovin.player.core.util2.SourceEventReporter;

/**
 * Factory for ThumbnailService with fifteen dependencies; each get() resolves all providers again
 * and returns a new service.
 */
public final class PlayerFactoryProvider implements di.Factory {
    private final inject.Provider sourceId;
    private final inject.Provider scope;
    private final inject.Provider sourceStore;
    private final inject.Provider sourceEventEmitter;
    private final inject.Provider sourceProvider;
    private final inject.Provider playerConfig;
    private final inject.Provider exoPlayerWrapper;
    private final inject.Provider mediaSourceFactory;
    private final inject.Provider sourceEventReporter;
    private final inject.Provider thumbnailCache;
    private final inject.Provider playbackSourceFactory;
    private final inject.Provider imageMediaPlaylistParser;
    private final inject.Provider dashThumbnailExtractor;
    private final inject.Provider manifestLoader;
    private final inject.Provider baseUrlSelector;

    /**
     * Parameter order must match the ThumbnailService constructor; several are providers of the
     * same raw type, so swapping two compiles but fails at runtime.
     */
    public PlayerFactoryProvider(inject.Provider sourceId, inject.Provider scope, inject.Provider sourceStore, inject.Provider sourceEventEmitter, inject.Provider sourceProvider, inject.Provider playerConfig, inject.Provider exoPlayerWrapper, inject.Provider mediaSourceFactory, inject.Provider sourceEventReporter, inject.Provider thumbnailCache, inject.Provider playbackSourceFactory, inject.Provider imageMediaPlaylistParser, inject.Provider dashThumbnailExtractor, inject.Provider manifestLoader, inject.Provider baseUrlSelector) {
        this.sourceId = sourceId;
        this.scope = scope;
        this.sourceStore = sourceStore;
        this.sourceEventEmitter = sourceEventEmitter;
        this.sourceProvider = sourceProvider;
        this.playerConfig = playerConfig;
        this.exoPlayerWrapper = exoPlayerWrapper;
        this.mediaSourceFactory = mediaSourceFactory;
        this.sourceEventReporter = sourceEventReporter;
        this.thumbnailCache = thumbnailCache;
        this.playbackSourceFactory = playbackSourceFactory;
        this.imageMediaPlaylistParser = imageMediaPlaylistParser;
        this.dashThumbnailExtractor = dashThumbnailExtractor;
        this.manifestLoader = manifestLoader;
        this.baseUrlSelector = baseUrlSelector;
    }

    public static PlayerFactoryProvider create(inject.Provider sourceId, inject.Provider scope, inject.Provider sourceStore, inject.Provider sourceEventEmitter, inject.Provider sourceProvider, inject.Provider playerConfig, inject.Provider exoPlayerWrapper, inject.Provider mediaSourceFactory, inject.Provider sourceEventReporter, inject.Provider thumbnailCache, inject.Provider playbackSourceFactory, inject.Provider imageMediaPlaylistParser, inject.Provider dashThumbnailExtractor, inject.Provider manifestLoader, inject.Provider baseUrlSelector) {
        return new PlayerFactoryProvider(sourceId, scope, sourceStore, sourceEventEmitter, sourceProvider, playerConfig, exoPlayerWrapper, mediaSourceFactory, sourceEventReporter, thumbnailCache, playbackSourceFactory, imageMediaPlaylistParser, dashThumbnailExtractor, manifestLoader, baseUrlSelector);
    }

    /**
     * Static form takes already resolved values in the same order as the ThumbnailService
     * constructor, so callers outside the injector can build the service directly.
     */
    public static ThumbnailService create(String sourceId, ScopeProvider scope, SourceStore3 sourceStore, SourceEventEmitter2 sourceEventEmitter, SourceProvider sourceProvider, PlayerConfig playerConfig, ExoPlayerWrapper exoPlayerWrapper, MediaSourceFactory mediaSourceFactory, SourceEventReporter sourceEventReporter, ThumbnailCache thumbnailCache, PlaybackSourceFactory playbackSourceFactory, ImageMediaPlaylistParser imageMediaPlaylistParser, DashThumbnailExtractor dashThumbnailExtractor, ManifestLoader manifestLoader, BaseUrlSelector baseUrlSelector) {
        return new ThumbnailService(sourceId, scope, sourceStore, sourceEventEmitter, sourceProvider, playerConfig, exoPlayerWrapper, mediaSourceFactory, sourceEventReporter, thumbnailCache, playbackSourceFactory, imageMediaPlaylistParser, dashThumbnailExtractor, manifestLoader, baseUrlSelector);
    }

    @Override
    public ThumbnailService get() {
        // Providers are resolved left to right, in constructor order. Each cast throws
        // ClassCastException if a provider was bound to the wrong type, because the raw provider
        // fields carry no type checking at compile time.
        return create((String) this.sourceId.get(), (ScopeProvider) this.scope.get(), (SourceStore3) this.sourceStore.get(), (SourceEventEmitter2) this.sourceEventEmitter.get(), (SourceProvider) this.sourceProvider.get(), (PlayerConfig) this.playerConfig.get(), (ExoPlayerWrapper) this.exoPlayerWrapper.get(), (MediaSourceFactory) this.mediaSourceFactory.get(), (SourceEventReporter) this.sourceEventReporter.get(), (ThumbnailCache) this.thumbnailCache.get(), (PlaybackSourceFactory) this.playbackSourceFactory.get(), (ImageMediaPlaylistParser) this.imageMediaPlaylistParser.get(), (DashThumbnailExtractor) this.dashThumbnailExtractor.get(), (ManifestLoader) this.manifestLoader.get(), (BaseUrlSelector) this.baseUrlSelector.get());
    }
}
