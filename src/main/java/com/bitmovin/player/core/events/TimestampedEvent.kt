package com.bitmovin.player.core.events

/**
 * @suppress
 */
abstract class TimestampedEvent {
    /**
     * Timestamp in milliseconds of the event creation.
     */
    var timestamp: Long = System.currentTimeMillis()
}
