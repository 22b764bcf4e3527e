/*
 * Pairs a public-event action with a removeAfterExecution flag that is off by default. As a data
 * class, equality compares the action reference.
 */
package com.bitmovin.player.core.events

import com.bitmovin.player.api.event.Event

internal data class Subscription<E : Event>(
    val action: (E) -> Unit,
    val removeAfterExecution: Boolean = false,
)
