/*
 * Exposes Cast MediaQueueItems by index, with an item count, and is Closeable.
 */
package com.bitmovin.player.core.cast

import com.google.android.gms.cast.MediaQueueItem

import java.io.Closeable

internal interface CastMediaQueue : Closeable {
    val itemCount: Int
    suspend fun getItem(index: Int): MediaQueueItem?
}
