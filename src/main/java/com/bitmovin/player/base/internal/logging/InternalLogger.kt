/*
 * Debug-level logging to Android's Log under the single tag PlayerInternal.
 */
package com.bitmovin.player.base.internal.logging

import android.util.Log

/**
 * The player's internal debug log.
 */
object InternalLogger {
    private const val TAG = "PlayerInternal"

    /**
     * JvmOverloads gives Java callers a message-only overload.
     */
    @JvmStatic
    @JvmOverloads
    fun debug(message: String, throwable: Throwable? = null) {
        Log.d(TAG, message, throwable)
    }
}
