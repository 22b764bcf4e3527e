package com.bitmovin.player.core.datasource;

import android.os.Handler;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.quality2.DownloadQualityObserver;
import com.bitmovin.player.core.source.SourceProvider;
import com.bitmovin.player.core.source2.MediaSourceController;

/**
 * Creates {@link SourceMediaSourceProvider} instances from the given providers.
 */
public final class PlaybackFactory implements wb.b_2 {

    /**
     * All nine providers are kept as given and only resolved when get runs, so each get yields a
     * fresh SourceMediaSourceProvider.
     */
    public PlaybackFactory(ce.a_2 sourceIdProvider, ce.a_2 playerConfigProvider, ce.a_2 mainHandlerProvider, ce.a_2 sourceProviderProvider, ce.a_2 mediaSourceListenerProvider, ce.a_2 dataSourceFactoryProviderProvider, ce.a_2 mediaSourceFactoryProviderProvider, ce.a_2 subtitleMediaSourceFactoryProvider, ce.a_2 downloadQualityTranslatorProvider) {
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
        // The casts must line up with the parameter order of the static create below; a provider
        // registered in the wrong slot fails here with a ClassCastException at resolution time,
        // not at construction. The mediaSourceListenerProvider slot is cast to
        // MediaSourceController and the downloadQualityTranslatorProvider slot to
        // DownloadQualityObserver.
        return create((String) this.sourceIdProvider.get(), (PlayerConfig) this.playerConfigProvider.get(), (Handler) this.mainHandlerProvider.get(), (SourceProvider) this.sourceProviderProvider.get(), (MediaSourceController) this.mediaSourceListenerProvider.get(), (DataSourceFactoryHolderProvider) this.dataSourceFactoryProviderProvider.get(), (MediaSourceFactoryProvider) this.mediaSourceFactoryProviderProvider.get(), (SubtitleMediaSourceProvider) this.subtitleMediaSourceFactoryProvider.get(), (DownloadQualityObserver) this.downloadQualityTranslatorProvider.get());
    }

    public static PlaybackFactory create(ce.a_2 sourceIdProvider, ce.a_2 playerConfigProvider, ce.a_2 mainHandlerProvider, ce.a_2 sourceProviderProvider, ce.a_2 mediaSourceListenerProvider, ce.a_2 dataSourceFactoryProviderProvider, ce.a_2 mediaSourceFactoryProviderProvider, ce.a_2 subtitleMediaSourceFactoryProvider, ce.a_2 downloadQualityTranslatorProvider) {
        return new PlaybackFactory(sourceIdProvider, playerConfigProvider, mainHandlerProvider, sourceProviderProvider, mediaSourceListenerProvider, dataSourceFactoryProviderProvider, mediaSourceFactoryProviderProvider, subtitleMediaSourceFactoryProvider, downloadQualityTranslatorProvider);
    }

    /**
     * Constructs the provider from resolved values; the handler is passed through unchanged.
     */
    public static SourceMediaSourceProvider create(String sourceId, PlayerConfig playerConfig, Handler handler, SourceProvider sourceProvider, MediaSourceController mediaSourceController, DataSourceFactoryHolderProvider dataSourceFactoryHolderProvider, MediaSourceFactoryProvider mediaSourceFactoryProvider, SubtitleMediaSourceProvider subtitleMediaSourceProvider, DownloadQualityObserver downloadQualityObserver) {
        return new SourceMediaSourceProvider(sourceId, playerConfig, handler, sourceProvider, mediaSourceController, dataSourceFactoryHolderProvider, mediaSourceFactoryProvider, subtitleMediaSourceProvider, downloadQualityObserver);
    }

    private final ce.a_2 sourceIdProvider;
    private final ce.a_2 playerConfigProvider;
    private final ce.a_2 mainHandlerProvider;
    private final ce.a_2 sourceProviderProvider;
    private final ce.a_2 mediaSourceListenerProvider;
    private final ce.a_2 dataSourceFactoryProviderProvider;
    private final ce.a_2 mediaSourceFactoryProviderProvider;
    private final ce.a_2 subtitleMediaSourceFactoryProvider;
    private final ce.a_2 downloadQualityTranslatorProvider;
}
