package net.lanvetec.core.data.common.protocol

import app.model2.PlaybackOption
import app.model2.PurchaseType

/**
 * Turns the service's scope codes and type number into the domain's playback options and purchase
 * type. Scope codes as the tickets carry them: 1 and 2 come with live, VOD and channel watching
 * (mobile), 3 adds ad-free viewing.
 */
interface SubscriptionParseProt {
    fun createUserSubscribeSet(scope: List<Int>): Set<PlaybackOption> {
        val set = linkedSetOf<PlaybackOption>()
        scope.forEach { code ->
            when (code) {
                1, 2 -> set.addAll(listOf(PlaybackOption.DEVICE_MOBILE, PlaybackOption.WATCH_LIVE, PlaybackOption.WATCH_VOD, PlaybackOption.WATCH_CHANNEL))
                3 -> set.addAll(listOf(PlaybackOption.AD_FREE_LIVE, PlaybackOption.AD_FREE_VOD, PlaybackOption.AD_FREE_CHANNEL))
            }
        }
        return set
    }

    /** An unknown type number is ETC; -1 (no service) is FREE. */
    fun getSubscriptionTypeEnum(type: Int): PurchaseType =
        PurchaseType.values().firstOrNull { it.value == type } ?: PurchaseType.ETC
}
