/*
 * Builds SourceMediaSourceProvider objects as a dagger.internal.Factory. Nine
 * javax.inject.Provider references are held from construction. get() reads each provider once,
 * casts the results and passes them in constructor order to the static create overload that builds
 * the result. Nothing is cached, so repeated get() calls build separate instances, and whether
 * they share dependency objects depends on what the providers return. The create overload that
 * takes providers is just an alternative to calling the constructor.
 */
package com.bitmovin.player.core.datasource;

import android.os.Handler;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.quality2.DownloadQualityObserver;
import com.bitmovin.player.core.source.SourceProvider;
import com.bitmovin.player.core.source2.MediaSourceController;

/**
 * Creates {@link SourceMediaSourceProvider} instances from the given providers.
 */
public final class PlaybackFactory implements dagger.internal.Factory {

    /**
     * The constructor only stores the providers and queries none of them until get(), so a missing
     * or mistyped dependency cannot make construction fail.
     */
    public PlaybackFactory(javax.inject.Provider sourceIdProvider, javax.inject.Provider playerConfigProvider, javax.inject.Provider mainHandlerProvider, javax.inject.Provider sourceProviderProvider, javax.inject.Provider mediaSourceListenerProvider, javax.inject.Provider dataSourceFactoryProviderProvider, javax.inject.Provider mediaSourceFactoryProviderProvider, javax.inject.Provider subtitleMediaSourceFactoryProvider, javax.inject.Provider downloadQualityTranslatorProvider) {
        this.sourceIdProvider = sourceIdProvider;
        this.playerConfigProvider = playerConfigProvider;
        this.mainHandlerProvider = mainHandlerProvider;
        this.sourceProviderProvider = sourceProviderProvider;
        this.mediaSourceListenerProvider = mediaSourceListenerProvider;
        this.dataSourceFactoryProviderProvider = dataSourceFactoryProviderProvider;
        this.mediaSourceFactoryProviderProvider = mediaSourceFactoryProviderProvider;
        this.subtitleMediaSourceFactoryProvider = subtitleMediaSourceFactoryProvider;
        this.downloadQualityTranslatorProvider = downloadQualityTranslatorProvider;
    }

    @Override
    public SourceMediaSourceProvider get() {
        // Several provider names differ from the types they must supply:
        // mediaSourceListenerProvider yields a MediaSourceController,
        // dataSourceFactoryProviderProvider a DataSourceFactoryHolderProvider,
        // subtitleMediaSourceFactoryProvider a SubtitleMediaSourceProvider and
        // downloadQualityTranslatorProvider a DownloadQualityObserver. sourceIdProvider yields a
        // String and mainHandlerProvider an android.os.Handler. Any mismatch shows up here as
        // ClassCastException, not at construction.
        return create((String) this.sourceIdProvider.get(), (PlayerConfig) this.playerConfigProvider.get(), (Handler) this.mainHandlerProvider.get(), (SourceProvider) this.sourceProviderProvider.get(), (MediaSourceController) this.mediaSourceListenerProvider.get(), (DataSourceFactoryHolderProvider) this.dataSourceFactoryProviderProvider.get(), (MediaSourceFactoryProvider) this.mediaSourceFactoryProviderProvider.get(), (SubtitleMediaSourceProvider) this.subtitleMediaSourceFactoryProvider.get(), (DownloadQualityObserver) this.downloadQualityTranslatorProvider.get());
    }

    public static PlaybackFactory create(javax.inject.Provider sourceIdProvider, javax.inject.Provider playerConfigProvider, javax.inject.Provider mainHandlerProvider, javax.inject.Provider sourceProviderProvider, javax.inject.Provider mediaSourceListenerProvider, javax.inject.Provider dataSourceFactoryProviderProvider, javax.inject.Provider mediaSourceFactoryProviderProvider, javax.inject.Provider subtitleMediaSourceFactoryProvider, javax.inject.Provider downloadQualityTranslatorProvider) {
        return new PlaybackFactory(sourceIdProvider, playerConfigProvider, mainHandlerProvider, sourceProviderProvider, mediaSourceListenerProvider, dataSourceFactoryProviderProvider, mediaSourceFactoryProviderProvider, subtitleMediaSourceFactoryProvider, downloadQualityTranslatorProvider);
    }

    /**
     * Takes dependencies that are already resolved, so callers holding them can skip the
     * providers. Arguments are forwarded positionally to the SourceMediaSourceProvider
     * constructor, in the same order get() supplies them.
     */
    public static SourceMediaSourceProvider create(String sourceId, PlayerConfig playerConfig, Handler handler, SourceProvider sourceProvider, MediaSourceController mediaSourceController, DataSourceFactoryHolderProvider dataSourceFactoryHolderProvider, MediaSourceFactoryProvider mediaSourceFactoryProvider, SubtitleMediaSourceProvider subtitleMediaSourceProvider, DownloadQualityObserver downloadQualityObserver) {
        return new SourceMediaSourceProvider(sourceId, playerConfig, handler, sourceProvider, mediaSourceController, dataSourceFactoryHolderProvider, mediaSourceFactoryProvider, subtitleMediaSourceProvider, downloadQualityObserver);
    }

    private final javax.inject.Provider sourceIdProvider;
    private final javax.inject.Provider playerConfigProvider;
    private final javax.inject.Provider mainHandlerProvider;
    private final javax.inject.Provider sourceProviderProvider;
    private final javax.inject.Provider mediaSourceListenerProvider;
    private final javax.inject.Provider dataSourceFactoryProviderProvider;
    private final javax.inject.Provider mediaSourceFactoryProviderProvider;
    private final javax.inject.Provider subtitleMediaSourceFactoryProvider;
    private final javax.inject.Provider downloadQualityTranslatorProvider;
}
