/*
 * Injection factory for DefaultAdComponentFactory. It holds thirteen providers, one per
 * constructor argument, and reads none of them until get() is called. Each call therefore resolves
 * every dependency again and builds a new DefaultAdComponentFactory. The two static create
 * overloads split the work: one wraps providers into this factory, and the other builds the
 * component from values that are already resolved, which get() delegates to.
 */
package com.bitmovin.player.core.ads3;

import android.content.Context;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.ads2.AdViewContainer;
import com.bitmovin.player.core.ads2.InternalAdConfig;
import com.bitmovin.player.core.events.PlayerEventEmitter;
import com.bitmovin.player.core.factories2.DependencyCreator;
import com.bitmovin.player.core.source.PlaybackService;
import com.bitmovin.player.core.state.PlaybackStateOwner;
import com.bitmovin.player.core.time.LowLatencySynchronizer;

public final class AdsManagerProvider implements dagger.internal.Factory {
    /**
     * Every field is a raw Provider, so the type each must yield is enforced only by the matching
     * cast in get(); the one named castMediaQueueFactory, for instance, must yield a
     * DependencyCreator.
     */
    private final javax.inject.Provider castMediaQueueFactory;
    private final javax.inject.Provider scope;
    private final javax.inject.Provider context;
    private final javax.inject.Provider playbackStateOwner;
    private final javax.inject.Provider eventEmitter;
    private final javax.inject.Provider playerConfig;
    private final javax.inject.Provider adConfig;
    private final javax.inject.Provider lowLatencySynchronizer;
    private final javax.inject.Provider playbackService;
    private final javax.inject.Provider adViewContainer;
    /**
     * adEventRelay and imaAdsManager yield provider objects, an AdEventRelayProvider and an
     * ImaAdsManagerProvider, which go to the component as they are and are not unwrapped here.
     */
    private final javax.inject.Provider adEventRelay;
    private final javax.inject.Provider imaAdBreakTranslator;
    private final javax.inject.Provider imaAdsManager;

    public AdsManagerProvider(javax.inject.Provider castMediaQueueFactory, javax.inject.Provider scope, javax.inject.Provider context, javax.inject.Provider playbackStateOwner, javax.inject.Provider eventEmitter, javax.inject.Provider playerConfig, javax.inject.Provider adConfig, javax.inject.Provider lowLatencySynchronizer, javax.inject.Provider playbackService, javax.inject.Provider adViewContainer, javax.inject.Provider adEventRelay, javax.inject.Provider imaAdBreakTranslator, javax.inject.Provider imaAdsManager) {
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

    /**
     * All thirteen parameters share the raw Provider type, so the compiler cannot catch a swapped
     * pair; the mistake shows up as a ClassCastException the first time get() runs.
     */
    public static AdsManagerProvider create(javax.inject.Provider castMediaQueueFactory, javax.inject.Provider scope, javax.inject.Provider context, javax.inject.Provider playbackStateOwner, javax.inject.Provider eventEmitter, javax.inject.Provider playerConfig, javax.inject.Provider adConfig, javax.inject.Provider lowLatencySynchronizer, javax.inject.Provider playbackService, javax.inject.Provider adViewContainer, javax.inject.Provider adEventRelay, javax.inject.Provider imaAdBreakTranslator, javax.inject.Provider imaAdsManager) {
        return new AdsManagerProvider(castMediaQueueFactory, scope, context, playbackStateOwner, eventEmitter, playerConfig, adConfig, lowLatencySynchronizer, playbackService, adViewContainer, adEventRelay, imaAdBreakTranslator, imaAdsManager);
    }

    /**
     * Typed overload in the DefaultAdComponentFactory constructor order; here a value whose type
     * does not fit its parameter is rejected at compile time instead of at run time.
     */
    public static DefaultAdComponentFactory create(DependencyCreator castMediaQueueFactory, ScopeProvider scope, Context context, PlaybackStateOwner playbackStateOwner, PlayerEventEmitter eventEmitter, PlayerConfig playerConfig, InternalAdConfig adConfig, LowLatencySynchronizer lowLatencySynchronizer, PlaybackService playbackService, AdViewContainer adViewContainer, AdEventRelayProvider adEventRelay, ImaAdBreakTranslator imaAdBreakTranslator, ImaAdsManagerProvider imaAdsManager) {
        return new DefaultAdComponentFactory(castMediaQueueFactory, scope, context, playbackStateOwner, eventEmitter, playerConfig, adConfig, lowLatencySynchronizer, playbackService, adViewContainer, adEventRelay, imaAdBreakTranslator, imaAdsManager);
    }

    @Override
    public DefaultAdComponentFactory get() {
        // Java evaluates these arguments left to right, so providers are read in field order and a
        // new component is built on every call. The first failing cast aborts the call before the
        // later providers are read, and a null from any provider passes its cast and reaches the
        // constructor.
        return create((DependencyCreator) this.castMediaQueueFactory.get(), (ScopeProvider) this.scope.get(), (Context) this.context.get(), (PlaybackStateOwner) this.playbackStateOwner.get(), (PlayerEventEmitter) this.eventEmitter.get(), (PlayerConfig) this.playerConfig.get(), (InternalAdConfig) this.adConfig.get(), (LowLatencySynchronizer) this.lowLatencySynchronizer.get(), (PlaybackService) this.playbackService.get(), (AdViewContainer) this.adViewContainer.get(), (AdEventRelayProvider) this.adEventRelay.get(), (ImaAdBreakTranslator) this.imaAdBreakTranslator.get(), (ImaAdsManagerProvider) this.imaAdsManager.get());
    }
}
