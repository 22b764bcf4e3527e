/*
 * Adds the media stream key to an offline option entry.
 */
package com.bitmovin.player.core.offline.options

import androidx.media3.common.StreamKey
import com.bitmovin.player.api.offline.options.OfflineOptionEntry

internal interface OfflineOptionEntryWithStreamKey : OfflineOptionEntry {
    val streamKey: StreamKey
}
