/*
 * Interface for an offline content controller: read-only config, options and storage figures, plus
 * calls that process content options and steer its lifecycle.
 */
package com.bitmovin.player.core.offline4

import com.bitmovin.player.api.offline.OfflineSourceConfig
import com.bitmovin.player.api.offline.options.OfflineContentOptions

internal interface OfflineContentController {
    val offlineSourceConfig: OfflineSourceConfig
    val options: Unit
    val usedStorage: Long

    fun process(
        contentOptions: OfflineContentOptions,
    )

    fun resume()
    fun suspend()
    fun release()
    fun deleteAll()
}
