/*
 * Callback for timestamped private events. Because E is contravariant, a listener typed for a
 * supertype also fits.
 */
package com.bitmovin.player.core.events

/**
 * @suppress
 */
interface PrivateEventListener<in E : TimestampedEvent> {

    fun onEvent(event: E)
}
