package com.bitmovin.player.core.ads3

import com.bitmovin.player.api.advertising.AdQuartile
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.core.ads.AdAwarePlayer
import com.bitmovin.player.core.ads2.AdPlaybackObserver
import com.bitmovin.player.core.ads2.ScheduledAdItem

/**
 * Forwards playback callbacks of the loaded scheduled ad to the [AdEventSender] and
 * compensates for ad events the ad source did not emit.
 *
 * @param bitmovinVideoAdPlayer provides the ad duration when a fallback ad is started.
 * @param adEventSender provides access to persisted ad state which needs to be consistently interpreted across
 * player parts.
 */
internal class AdPlaybackHandler(
    private val adPlayer: ImaAdPlayer,
    private val bitmovinVideoAdPlayer: AdAwarePlayer,
    private val adEventSender: AdEventSender,
) : AdController,
    AdPlaybackObserver {
    private var scheduledAdItem: ScheduledAdItem? = null

    override fun onStart() {
        // Nothing has been loaded, so there is no ad to report as started.
        val scheduledAdItem = this.scheduledAdItem ?: return

        if (adEventSender.startFallbackAd(
                adDuration = bitmovinVideoAdPlayer.duration,
                skipTimeOffset = -1.0,
                scheduledAdItem = scheduledAdItem,
            )
        ) {
            // Content is paused only when the fallback start was accepted, meaning no break was
            // active already.
            adPlayer.requestContentPause()
        }
    }

    override fun onQuartile(quartile: AdQuartile) {
        // Forwarded only while a fallback ad is pending; the return value is not needed here.
        adEventSender.compensateMissingAdQuartile(quartile)
    }

    override fun onSourceLoading(sourceConfig: SourceConfig) {
        scheduledAdItem?.sourceConfig = sourceConfig
    }

    override fun load(scheduledAdItem: ScheduledAdItem?) {
        this.scheduledAdItem = scheduledAdItem
    }

    override fun onComplete() {
        // The ad player is told to complete only when an AdFinished was compensated for a fallback
        // ad.
        if (adEventSender.compensateMissingAdFinished(scheduledAdItem)) {
            adPlayer.completeAd()
        }
    }
}
