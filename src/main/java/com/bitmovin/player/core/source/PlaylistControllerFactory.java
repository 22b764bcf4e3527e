/*
 * Supplies DelegatingPlayer objects to the injection graph. Twenty-seven raw Providers are stored
 * by position. get() resolves each in order, casts it to its collaborator type and hands them all
 * to the static create, which calls the DelegatingPlayer constructor. The collaborators cover
 * playlist and source management, ExoPlayer state sync, buffering, metadata, quality, subtitles,
 * time translation and the remote sources, loaders and track processors. Most field names do not
 * match the types they yield, so the casts in get() are the reliable map of what each provider
 * must supply.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.api.buffer.BufferApi;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.core.audio2.RemoteSelectedAudioTrackProcessor;
import com.bitmovin.player.core.buffer.BufferSettingsProcessingService;
import com.bitmovin.player.core.cast.CastPlaybackCoordinator;
import com.bitmovin.player.core.cast.RemoteControlSource;
import com.bitmovin.player.core.cast.RemoteSourceLoader;
import com.bitmovin.player.core.events.PlayerEventEmitter;
import com.bitmovin.player.core.factories.MetadataRegistry;
import com.bitmovin.player.core.factories.PlaylistTransitionListener;
import com.bitmovin.player.core.impression.ImpressionService;
import com.bitmovin.player.core.metadata.MetadataService;
import com.bitmovin.player.core.quality2.PlaybackQualityTranslator;
import com.bitmovin.player.core.source2.AnalyticsBinding;
import com.bitmovin.player.core.state.PlaybackStateOwner;
import com.bitmovin.player.core.subtitle.RemoteSelectedSubtitleTrackProcessor;
import com.bitmovin.player.core.subtitle.SubtitleTrackControllerHandle;
import com.bitmovin.player.core.time.PlayheadModeHandler;
import com.bitmovin.player.core.time.PlaybackTimeTranslator;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for creating a {@link DelegatingPlayer} instance.
 */
public final class PlaylistControllerFactory implements Factory {
    private final Provider playlistConfigProvider;
    /**
     * sourceProvider yields the PlaybackStateOwner and coreProvider the PlayerEventEmitter;
     * neither name matches its type.
     */
    private final Provider sourceProvider;
    private final Provider coreProvider;
    /**
     * trackProvider yields the PlaylistManager and schedulerProvider the SourceProvider, arguments
     * four and five.
     */
    private final Provider trackProvider;
    private final Provider schedulerProvider;
    /**
     * playerStateProvider yields the LocalSourceLoader, timelineProvider the PlayerController and
     * bufferPolicyProvider the ImpressionService.
     */
    private final Provider playerStateProvider;
    private final Provider timelineProvider;
    private final Provider bufferPolicyProvider;
    /**
     * sessionProvider yields the PlaylistTransitionListener, streamProvider the ExoPlayerStateSync
     * and mediaProvider the PlaybackStateProcessor.
     */
    private final Provider sessionProvider;
    private final Provider streamProvider;
    private final Provider mediaProvider;
    /**
     * adProvider yields the PlayheadModeHandler and networkProvider the MetadataRegistry.
     */
    private final Provider adProvider;
    private final Provider networkProvider;
    private final Provider bufferApiProvider;
    /**
     * drmProvider yields the BufferSettingsProcessingService and downloadProvider the
     * MetadataService, arguments fifteen and sixteen.
     */
    private final Provider drmProvider;
    private final Provider downloadProvider;
    /**
     * qualityProvider yields the AnalyticsBinding, castProvider the PlaybackQualityTranslator,
     * tunerProvider the SubtitleTrackControllerHandle and loaderProvider the
     * PlaybackTimeTranslator.
     */
    private final Provider qualityProvider;
    private final Provider castProvider;
    private final Provider tunerProvider;
    private final Provider loaderProvider;
    /**
     * controllerProvider yields the LocalStartOffsetService, the twenty-first argument.
     */
    private final Provider controllerProvider;
    /**
     * surfaceProvider yields the RemoteControlSource, viewportProvider the RemoteSourceLoader,
     * eventProvider the CastPlayer and renderProvider the CastPlaybackCoordinator.
     */
    private final Provider surfaceProvider;
    private final Provider viewportProvider;
    private final Provider eventProvider;
    private final Provider renderProvider;
    /**
     * stateProvider yields the RemoteSelectedSubtitleTrackProcessor and diagnosticsProvider the
     * RemoteSelectedAudioTrackProcessor, the two final arguments.
     */
    private final Provider stateProvider;
    private final Provider diagnosticsProvider;

    /**
     * Resolves all twenty-seven providers left to right, each cast right after its get(), and
     * builds a fresh DelegatingPlayer on every call. A provider of the wrong type throws
     * ClassCastException at its cast, before any later provider is resolved.
     */
    @Override
    public DelegatingPlayer get() {
        return create((PlaylistConfig) this.playlistConfigProvider.get(), (PlaybackStateOwner) this.sourceProvider.get(),
                (PlayerEventEmitter) this.coreProvider.get(), (PlaylistManager) this.trackProvider.get(),
                (SourceProvider) this.schedulerProvider.get(), (LocalSourceLoader) this.playerStateProvider.get(),
                (PlayerController) this.timelineProvider.get(), (ImpressionService) this.bufferPolicyProvider.get(),
                (PlaylistTransitionListener) this.sessionProvider.get(), (ExoPlayerStateSync) this.streamProvider.get(),
                (PlaybackStateProcessor) this.mediaProvider.get(), (PlayheadModeHandler) this.adProvider.get(),
                (MetadataRegistry) this.networkProvider.get(), (BufferApi) this.bufferApiProvider.get(),
                (BufferSettingsProcessingService) this.drmProvider.get(), (MetadataService) this.downloadProvider.get(),
                (AnalyticsBinding) this.qualityProvider.get(), (PlaybackQualityTranslator) this.castProvider.get(),
                (SubtitleTrackControllerHandle) this.tunerProvider.get(), (PlaybackTimeTranslator) this.loaderProvider.get(),
                (LocalStartOffsetService) this.controllerProvider.get(), (RemoteControlSource) this.surfaceProvider.get(),
                (RemoteSourceLoader) this.viewportProvider.get(), (CastPlayer) this.eventProvider.get(),
                (CastPlaybackCoordinator) this.renderProvider.get(), (RemoteSelectedSubtitleTrackProcessor) this.stateProvider.get(),
                (RemoteSelectedAudioTrackProcessor) this.diagnosticsProvider.get());
    }

    /**
     * Builds the factory only; provider through provider27 keep their positions, so provider must
     * yield the PlaylistConfig and provider27 the RemoteSelectedAudioTrackProcessor.
     */
    public static PlaylistControllerFactory create(Provider provider, Provider provider2, Provider provider3,
                                                   Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8,
                                                   Provider provider9, Provider provider10, Provider provider11, Provider provider12, Provider provider13,
                                                   Provider provider14, Provider provider15, Provider provider16, Provider provider17, Provider provider18,
                                                   Provider provider19, Provider provider20, Provider provider21, Provider provider22, Provider provider23,
                                                   Provider provider24, Provider provider25, Provider provider26, Provider provider27) {
        return new PlaylistControllerFactory(provider, provider2, provider3,
                provider4, provider5, provider6, provider7, provider8,
                provider9, provider10, provider11, provider12, provider13,
                provider14, provider15, provider16, provider17, provider18,
                provider19, provider20, provider21, provider22, provider23,
                provider24, provider25, provider26, provider27);
    }

    /**
     * Passes all twenty-seven collaborators to DelegatingPlayer unchanged and in the same order.
     * Several are the types that other factories in this package build, such as LocalSourceLoader,
     * ExoPlayerStateSync, PlaybackStateProcessor and LocalStartOffsetService.
     */
    public static DelegatingPlayer create(PlaylistConfig playlistConfig, PlaybackStateOwner playbackStateOwner,
                                          PlayerEventEmitter eventEmitter, PlaylistManager playlistManager, SourceProvider sourceProvider, LocalSourceLoader localSourceLoader,
                                          PlayerController playerController, ImpressionService impressionService, PlaylistTransitionListener playlistTransitionListener,
                                          ExoPlayerStateSync exoPlayerStateSync, PlaybackStateProcessor playbackStateProcessor, PlayheadModeHandler playheadModeHandler,
                                          MetadataRegistry metadataRegistry, BufferApi bufferApi, BufferSettingsProcessingService bufferSettingsProcessingService,
                                          MetadataService metadataService, AnalyticsBinding analyticsBinding, PlaybackQualityTranslator playbackQualityTranslator,
                                          SubtitleTrackControllerHandle subtitleTrackControllerHandle, PlaybackTimeTranslator playbackTimeTranslator,
                                          LocalStartOffsetService localStartOffsetService, RemoteControlSource remoteControlSource,
                                          RemoteSourceLoader remoteSourceLoader, CastPlayer castPlayer, CastPlaybackCoordinator castPlaybackCoordinator,
                                          RemoteSelectedSubtitleTrackProcessor remoteSelectedSubtitleTrackProcessor,
                                          RemoteSelectedAudioTrackProcessor remoteSelectedAudioTrackProcessor) {
        return new DelegatingPlayer(playlistConfig, playbackStateOwner,
                eventEmitter, playlistManager, sourceProvider, localSourceLoader,
                playerController, impressionService, playlistTransitionListener,
                exoPlayerStateSync, playbackStateProcessor, playheadModeHandler,
                metadataRegistry, bufferApi, bufferSettingsProcessingService,
                metadataService, analyticsBinding, playbackQualityTranslator,
                subtitleTrackControllerHandle, playbackTimeTranslator, localStartOffsetService,
                remoteControlSource, remoteSourceLoader, castPlayer,
                castPlaybackCoordinator, remoteSelectedSubtitleTrackProcessor, remoteSelectedAudioTrackProcessor);
    }

    /**
     * Maps each positional provider to a field whose name need not describe its product. get()
     * reads the fields in this same order, so adding or removing a dependency means shifting every
     * later assignment, every cast in get() and both create signatures together.
     */
    public PlaylistControllerFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4,
                                     Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9,
                                     Provider provider10, Provider provider11, Provider provider12, Provider provider13, Provider provider14,
                                     Provider provider15, Provider provider16, Provider provider17, Provider provider18, Provider provider19,
                                     Provider provider20, Provider provider21, Provider provider22, Provider provider23, Provider provider24,
                                     Provider provider25, Provider provider26, Provider provider27) {
        this.playlistConfigProvider = provider;
        this.sourceProvider = provider2;
        this.coreProvider = provider3;
        this.trackProvider = provider4;
        this.schedulerProvider = provider5;
        this.playerStateProvider = provider6;
        this.timelineProvider = provider7;
        this.bufferPolicyProvider = provider8;
        this.sessionProvider = provider9;
        this.streamProvider = provider10;
        this.mediaProvider = provider11;
        this.adProvider = provider12;
        this.networkProvider = provider13;
        this.bufferApiProvider = provider14;
        this.drmProvider = provider15;
        this.downloadProvider = provider16;
        this.qualityProvider = provider17;
        this.castProvider = provider18;
        this.tunerProvider = provider19;
        this.loaderProvider = provider20;
        this.controllerProvider = provider21;
        this.surfaceProvider = provider22;
        this.viewportProvider = provider23;
        this.eventProvider = provider24;
        this.renderProvider = provider25;
        this.stateProvider = provider26;
        this.diagnosticsProvider = provider27;
    }
}
