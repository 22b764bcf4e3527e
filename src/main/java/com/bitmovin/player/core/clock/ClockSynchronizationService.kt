package com.bitmovin.player.core.clock

import com.bitmovin.player.base.internal.Disposable

/**
 * Keeps the offset between the device clock and the stream's server clock; [offset] is in
 * milliseconds. Disposed with the player.
 */
internal interface ClockSynchronizationService : Disposable {
    val offset: Long
}
