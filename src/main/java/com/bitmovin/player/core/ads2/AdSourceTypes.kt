/*
 * Derives an ad item's source type and supplies the predicate that keeps content playback events
 * away from the player API during ad breaks.
 */
package com.bitmovin.player.core.ads2

import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.advertising.AdSourceType
import com.bitmovin.player.api.event.PlayerEvent
import kotlin.reflect.KClass

private val playbackEvents = listOf(
    PlayerEvent.Play::class,
    PlayerEvent.Playing::class,
    PlayerEvent.Paused::class,
    PlayerEvent.TimeChanged::class
)

/**
 * Only the first source decides the type, and an item without sources yields Unknown.
 */
internal val AdItem.type: AdSourceType
    get() = sources.firstOrNull()?.type ?: AdSourceType.Unknown

internal fun filterOutPlaybackEvents(eventClass: KClass<*>) = playbackEvents.none { it == eventClass }
