package com.bitmovin.player.core.events

/**
 * @suppress
 */
internal data class PrivateSubscription<E : TimestampedEvent>(
    val action: (E) -> Unit,
    val removeAfterExecution: Boolean = false,
)
