/*
 * Keeps one event class's subscriptions split into internal and external lists, both empty by
 * default.
 */
package com.bitmovin.player.core.events

import com.bitmovin.player.api.event.Event

internal data class SubscriptionHolder<E : Event>(
    val internal: List<Subscription<E>> = emptyList(),
    val external: List<Subscription<E>> = emptyList(),
)
