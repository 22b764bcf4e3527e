/*
 * Presents a map of players, keyed by AdSourceType, as a single AdPlayer. A load goes only to the
 * player for the item's type. Play, pause, skip and release go to every player in the map, and
 * isAd is true if any player reports an ad.
 */
package com.bitmovin.player.core.ads2

import com.bitmovin.player.api.advertising.AdSourceType
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.events.PlayerEventEmitter

internal class AdPlayerGroup(
    private val players: Map<AdSourceType, AdPlayer>,
    private val eventEmitter: PlayerEventEmitter,
) : AdPlayer {

    override fun load(scheduledAdItem: ScheduledAdItem) {
        val player = players[scheduledAdItem.adItem.type]

        // For an unknown type it only emits a warning and logs it; nothing is loaded and the
        // item's state is left as it was.
        if (player == null) {
            val message = "No ad player registered for ad type ${scheduledAdItem.adItem.type}."
            eventEmitter.emit(PlayerEvent.Warning(PlayerWarningCode.AdvertisingGeneral, message))
            AdPlayerLogger.logger.error(message)
        } else {
            player.load(scheduledAdItem)
        }
    }

    override fun isAd(): Boolean = players.values.any { it.isAd() }

    override fun pause() = players.values.forEach { it.pause() }

    override fun play() {
        players.values.forEach { it.play() }
    }

    override fun release() = players.values.forEach { it.release() }

    override fun skip() = players.values.forEach { it.skip() }
}
