/*
 * Wires the dependencies of DefaultThumbnailService: a source id string, a scope, the source
 * store, emitters and reporters, a cache, parsers, a DASH thumbnail extractor and manifest
 * helpers. Construction only records providers, and nothing is resolved until get(). Each get()
 * call reads each provider once, casts the value to its constructor type and hands the whole set
 * to the typed static create. That typed create is the only place in this factory where a
 * DefaultThumbnailService is built.
 */
package com.bitmovin.player.core.thumbnail;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.dash.BaseUrlSelector;
import com.bitmovin.player.core.events.SourceEventEmitterImpl;
import com.bitmovin.player.core.factory.ExoPlayerWrapper;
import com.bitmovin.player.core.factories2.ManifestLoader;
import com.bitmovin.player.core.factories2.DeviceInformationProvider;
import com.bitmovin.player.core.session.ThumbnailTrackParser;
import com.bitmovin.player.core.playback.DashThumbnailExtractor;
import com.bitmovin.player.core.source.SourceProvider;
import com.bitmovin.player.core.state.SourceStore;
import com.bitmovin.player.core.thumbnail2.ImageMediaPlaylistParser;
import com.bitmovin.player.core.util2.SourceEventReporter;

/**
 * Factory for DefaultThumbnailService with fifteen dependencies; each get() resolves all providers again
 * and returns a new service.
 */
public final class PlayerFactoryProvider implements dagger.internal.Factory {
    /**
     * Yields the String passed first to the service; the raw Provider type accepts any provider
     * here, and an object that is not a String fails only when get() casts it.
     */
    private final javax.inject.Provider sourceId;
    private final javax.inject.Provider scope;
    private final javax.inject.Provider sourceStore;
    private final javax.inject.Provider sourceEventEmitter;
    private final javax.inject.Provider sourceProvider;
    private final javax.inject.Provider playerConfig;
    private final javax.inject.Provider exoPlayerWrapper;
    /**
     * Despite its name, this provider must yield a DeviceInformationProvider, which get() casts it
     * to and passes eighth to the service.
     */
    private final javax.inject.Provider mediaSourceFactory;
    private final javax.inject.Provider sourceEventReporter;
    /**
     * Yields a ThumbnailCache; because get() re-reads this provider on every call, whether two
     * services share one cache depends on how the provider itself is bound.
     */
    private final javax.inject.Provider thumbnailCache;
    /**
     * Likewise must yield a ThumbnailTrackParser, the eleventh service argument, whatever the
     * field name says.
     */
    private final javax.inject.Provider playbackSourceFactory;
    private final javax.inject.Provider imageMediaPlaylistParser;
    /**
     * Yields a DashThumbnailExtractor, the same type PlaybackProvider.get() builds from a
     * TileThumbnailResolver.
     */
    private final javax.inject.Provider dashThumbnailExtractor;
    private final javax.inject.Provider manifestLoader;
    /**
     * Last provider; BaseUrlSelector is the final constructor argument, so adding a dependency
     * means updating the fields, both create methods and get() together.
     */
    private final javax.inject.Provider baseUrlSelector;

    /**
     * Parameter order must match the DefaultThumbnailService constructor; several are providers of the
     * same raw type, so swapping two compiles but fails at runtime.
     */
    public PlayerFactoryProvider(javax.inject.Provider sourceId, javax.inject.Provider scope, javax.inject.Provider sourceStore, javax.inject.Provider sourceEventEmitter, javax.inject.Provider sourceProvider, javax.inject.Provider playerConfig, javax.inject.Provider exoPlayerWrapper, javax.inject.Provider mediaSourceFactory, javax.inject.Provider sourceEventReporter, javax.inject.Provider thumbnailCache, javax.inject.Provider playbackSourceFactory, javax.inject.Provider imageMediaPlaylistParser, javax.inject.Provider dashThumbnailExtractor, javax.inject.Provider manifestLoader, javax.inject.Provider baseUrlSelector) {
        // Fields are assigned one to one from the parameters of the same name; nothing is checked
        // or resolved at this point, so a null provider only fails when get() calls it.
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

    /**
     * Only forwards to the constructor, so the ordering rules stated there apply unchanged.
     */
    public static PlayerFactoryProvider create(javax.inject.Provider sourceId, javax.inject.Provider scope, javax.inject.Provider sourceStore, javax.inject.Provider sourceEventEmitter, javax.inject.Provider sourceProvider, javax.inject.Provider playerConfig, javax.inject.Provider exoPlayerWrapper, javax.inject.Provider mediaSourceFactory, javax.inject.Provider sourceEventReporter, javax.inject.Provider thumbnailCache, javax.inject.Provider playbackSourceFactory, javax.inject.Provider imageMediaPlaylistParser, javax.inject.Provider dashThumbnailExtractor, javax.inject.Provider manifestLoader, javax.inject.Provider baseUrlSelector) {
        return new PlayerFactoryProvider(sourceId, scope, sourceStore, sourceEventEmitter, sourceProvider, playerConfig, exoPlayerWrapper, mediaSourceFactory, sourceEventReporter, thumbnailCache, playbackSourceFactory, imageMediaPlaylistParser, dashThumbnailExtractor, manifestLoader, baseUrlSelector);
    }

    /**
     * Static form takes already resolved values in the same order as the DefaultThumbnailService
     * constructor, so callers outside the injector can build the service directly.
     */
    public static DefaultThumbnailService create(String sourceId, ScopeProvider scope, SourceStore sourceStore, SourceEventEmitterImpl sourceEventEmitter, SourceProvider sourceProvider, PlayerConfig playerConfig, ExoPlayerWrapper exoPlayerWrapper, DeviceInformationProvider mediaSourceFactory, SourceEventReporter sourceEventReporter, ThumbnailCache thumbnailCache, ThumbnailTrackParser playbackSourceFactory, ImageMediaPlaylistParser imageMediaPlaylistParser, DashThumbnailExtractor dashThumbnailExtractor, ManifestLoader manifestLoader, BaseUrlSelector baseUrlSelector) {
        return new DefaultThumbnailService(sourceId, scope, sourceStore, sourceEventEmitter, sourceProvider, playerConfig, exoPlayerWrapper, mediaSourceFactory, sourceEventReporter, thumbnailCache, playbackSourceFactory, imageMediaPlaylistParser, dashThumbnailExtractor, manifestLoader, baseUrlSelector);
    }

    @Override
    public DefaultThumbnailService get() {
        // Java evaluates these arguments left to right, so providers are read in field order. The
        // first value of the wrong type throws ClassCastException and the later providers are not
        // read, while a null passes every cast and goes straight to the service constructor.
        return create((String) this.sourceId.get(), (ScopeProvider) this.scope.get(), (SourceStore) this.sourceStore.get(), (SourceEventEmitterImpl) this.sourceEventEmitter.get(), (SourceProvider) this.sourceProvider.get(), (PlayerConfig) this.playerConfig.get(), (ExoPlayerWrapper) this.exoPlayerWrapper.get(), (DeviceInformationProvider) this.mediaSourceFactory.get(), (SourceEventReporter) this.sourceEventReporter.get(), (ThumbnailCache) this.thumbnailCache.get(), (ThumbnailTrackParser) this.playbackSourceFactory.get(), (ImageMediaPlaylistParser) this.imageMediaPlaylistParser.get(), (DashThumbnailExtractor) this.dashThumbnailExtractor.get(), (ManifestLoader) this.manifestLoader.get(), (BaseUrlSelector) this.baseUrlSelector.get());
    }
}
