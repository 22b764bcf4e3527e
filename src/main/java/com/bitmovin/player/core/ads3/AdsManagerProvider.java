package com.bitmovin.player.core.ads3;

import android.content.Context;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.ads2.AdViewContainer;
import com.bitmovin.player.core.ads2.InternalAdConfig;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.factories2.CastMediaQueueFactory;
import com.bitmovin.player.core.source.PlaybackService;
import com.bitmovin.player.core.state.PlaybackStateOwner;
import com.bitmovin.player.core.time.LowLatencySynchronizer;

/**
 * Factory for DefaultAdComponentFactory with thirteen dependencies; each get() resolves every
 * provider again and builds a new component factory.
 */
public final class AdsManagerProvider implements di.Factory {
    private final inject.Provider castMediaQueueFactory;
    private final inject.Provider scope;
    private final inject.Provider context;
    private final inject.Provider playbackStateOwner;
    private final inject.Provider eventEmitter;
    private final inject.Provider playerConfig;
    private final inject.Provider adConfig;
    private final inject.Provider lowLatencySynchronizer;
    private final inject.Provider playbackService;
    private final inject.Provider adViewContainer;
    private final inject.Provider adEventRelay;
    private final inject.Provider imaAdBreakTranslator;
    private final inject.Provider imaAdsManager;

    /**
     * Order must match the DefaultAdComponentFactory constructor. All parameters share the raw
     * provider type, so swapping two still compiles and only fails when get() casts the results.
     */
    public AdsManagerProvider(inject.Provider castMediaQueueFactory, inject.Provider scope, inject.Provider context, inject.Provider playbackStateOwner, inject.Provider eventEmitter, inject.Provider playerConfig, inject.Provider adConfig, inject.Provider lowLatencySynchronizer, inject.Provider playbackService, inject.Provider adViewContainer, inject.Provider adEventRelay, inject.Provider imaAdBreakTranslator, inject.Provider imaAdsManager) {
        this.castMediaQueueFactory = castMediaQueueFactory;
        this.scope = scope;
        this.context = context;
        this.playbackStateOwner = playbackStateOwner;
        this.eventEmitter = eventEmitter;
        this.playerConfig = playerConfig;
        this.adConfig = adConfig;
        this.lowLatencySynchronizer = lowLatencySynchronizer;
        this.playbackService = playbackService;
        this.adViewContainer = adViewContainer;
        this.adEventRelay = adEventRelay;
        this.imaAdBreakTranslator = imaAdBreakTranslator;
        this.imaAdsManager = imaAdsManager;
    }

    public static AdsManagerProvider create(inject.Provider castMediaQueueFactory, inject.Provider scope, inject.Provider context, inject.Provider playbackStateOwner, inject.Provider eventEmitter, inject.Provider playerConfig, inject.Provider adConfig, inject.Provider lowLatencySynchronizer, inject.Provider playbackService, inject.Provider adViewContainer, inject.Provider adEventRelay, inject.Provider imaAdBreakTranslator, inject.Provider imaAdsManager) {
        return new AdsManagerProvider(castMediaQueueFactory, scope, context, playbackStateOwner, eventEmitter, playerConfig, adConfig, lowLatencySynchronizer, playbackService, adViewContainer, adEventRelay, imaAdBreakTranslator, imaAdsManager);
    }

    /**
     * Static form takes resolved values directly. adEventRelay is typed as the
     * AdEventRelayProvider interface and imaAdsManager as ImaAdsManagerProvider, so any
     * implementation of either is accepted.
     */
    public static DefaultAdComponentFactory create(CastMediaQueueFactory castMediaQueueFactory, ScopeProvider scope, Context context, PlaybackStateOwner playbackStateOwner, EventEmitter2 eventEmitter, PlayerConfig playerConfig, InternalAdConfig adConfig, LowLatencySynchronizer lowLatencySynchronizer, PlaybackService playbackService, AdViewContainer adViewContainer, AdEventRelayProvider adEventRelay, ImaAdBreakTranslator imaAdBreakTranslator, ImaAdsManagerProvider imaAdsManager) {
        return new DefaultAdComponentFactory(castMediaQueueFactory, scope, context, playbackStateOwner, eventEmitter, playerConfig, adConfig, lowLatencySynchronizer, playbackService, adViewContainer, adEventRelay, imaAdBreakTranslator, imaAdsManager);
    }

    @Override
    public DefaultAdComponentFactory get() {
        // Providers are resolved in constructor order. Each cast throws ClassCastException if a
        // binding yields the wrong type; Context is resolved here on each call, so any Context the
        // injector supplies is held by the new instance.
        return create((CastMediaQueueFactory) this.castMediaQueueFactory.get(), (ScopeProvider) this.scope.get(), (Context) this.context.get(), (PlaybackStateOwner) this.playbackStateOwner.get(), (EventEmitter2) this.eventEmitter.get(), (PlayerConfig) this.playerConfig.get(), (InternalAdConfig) this.adConfig.get(), (LowLatencySynchronizer) this.lowLatencySynchronizer.get(), (PlaybackService) this.playbackService.get(), (AdViewContainer) this.adViewContainer.get(), (AdEventRelayProvider) this.adEventRelay.get(), (ImaAdBreakTranslator) this.imaAdBreakTranslator.get(), (ImaAdsManagerProvider) this.imaAdsManager.get());
    }
}
