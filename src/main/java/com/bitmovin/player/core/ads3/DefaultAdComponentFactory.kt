/*
 * Builds the IMA ad components for one player and owns the shared providers they depend on. Each
 * ad item is wrapped, handed to the ad break translator, and watched so that its ads manager is
 * discarded once the item is destroyed. Ad players and ad sessions are assembled through the
 * dependency creator from the same relay and ads-manager providers, so managers and events
 * registered through one side can be looked up by the other. dispose tears down those shared
 * providers.
 */
package com.bitmovin.player.core.ads3

import android.content.Context
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.ads.AdAwarePlayer
import com.bitmovin.player.core.ads2.AdLoadState
import com.bitmovin.player.core.ads2.AdViewContainer
import com.bitmovin.player.core.ads2.InternalAdConfig
import com.bitmovin.player.core.ads2.ScheduledAdItem
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.factories2.DependencyCreator
import com.bitmovin.player.core.source.PlaybackService
import com.bitmovin.player.core.state.PlaybackStateOwner
import com.bitmovin.player.core.time.LowLatencySynchronizer

internal class DefaultAdComponentFactory(
    private val dependencyCreator: DependencyCreator,
    private val scopeProvider: ScopeProvider,
    private val context: Context,
    private val store: PlaybackStateOwner,
    private val eventEmitter: PlayerEventEmitter,
    private val playerConfig: PlayerConfig,
    private val adConfig: InternalAdConfig,
    private val timeService: LowLatencySynchronizer,
    private val playbackService: PlaybackService,
    private val adViewGroupHolder: AdViewContainer,
    private val imaAdEventRelayProvider: AdEventRelayProvider,
    private val imaAdBreakTranslator: ImaAdBreakTranslator,
    private val imaAdsManagerProvider: ImaAdsManagerProvider,
) : AdManager {

    /**
     * The status listener is keyed by the ScheduledAdItem it receives, which is the same instance
     * created here, so the ads manager stored for this item is the one discarded; statuses other
     * than DESTROYED are ignored.
     */
    override fun toScheduledAdItem(adItem: AdItem): ScheduledAdItem {
        return ScheduledAdItem(adItem).also {
            imaAdBreakTranslator.schedule(it)
            it.addStatusListener { adItemWithRegisteredStatus, status ->
                if (status == AdLoadState.DESTROYED) {
                    imaAdsManagerProvider.discardAdsManager(adItemWithRegisteredStatus)
                }
            }
        }
    }

    override fun createAdPlayer(videoAdPlayer: AdAwarePlayer): ImaAdPlayer {
        // A single event sender is shared by the ad player and the playback handler, so both emit
        // through the same eventEmitter and timeService.
        val adEventSender = dependencyCreator.createAdEventSender(eventEmitter, timeService)
        val imaAdPlayer = dependencyCreator.createImaAdPlayer(
            videoAdPlayer,
            store,
            scopeProvider,
            eventEmitter,
            playerConfig,
            adConfig,
            timeService,
            playbackService,
            adEventSender,
            imaAdEventRelayProvider,
            imaAdsManagerProvider,
        )
        // The handler needs the finished imaAdPlayer, so it can only be created after it; it is
        // then registered on both sides below.
        val adPlaybackHandler = dependencyCreator.createAdPlaybackHandler(imaAdPlayer, videoAdPlayer, adEventSender)

        // The IMA ad player reports ad callbacks to the handler, and the video player reports its
        // own playback callbacks to the same handler.
        imaAdPlayer.setAdCallback(adPlaybackHandler)
        videoAdPlayer.addAdPlayerCallback(adPlaybackHandler)

        return imaAdPlayer
    }

    /**
     * Each call builds a new controller around a new video ad player wrapper for videoAdPlayer,
     * but reuses the relay and ads-manager providers held here.
     */
    override fun createAdSession(videoAdPlayer: AdAwarePlayer): ImaAdsController =
        dependencyCreator.createImaAdsController(
            context,
            store,
            eventEmitter,
            adConfig,
            timeService,
            dependencyCreator.createImaVideoAdPlayer(videoAdPlayer),
            dependencyCreator,
            adViewGroupHolder.viewGroup,
            imaAdEventRelayProvider,
            imaAdsManagerProvider,
        )

    /**
     * Only the three providers injected here are disposed; players and sessions created earlier
     * still hold references to them.
     */
    override fun dispose() {
        imaAdEventRelayProvider.dispose()
        imaAdBreakTranslator.dispose()
        imaAdsManagerProvider.dispose()
    }
}
