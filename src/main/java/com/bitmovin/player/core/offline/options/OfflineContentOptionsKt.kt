/*
 * Flattens an options object into one list of entries.
 */
package com.bitmovin.player.core.offline.options

import com.bitmovin.player.api.offline.options.OfflineContentOptions
import com.bitmovin.player.api.offline.options.OfflineOptionEntry

/**
 * Order is video, then audio, then text; no thumbnail entry is added.
 */
internal fun OfflineContentOptions.combineOptions(): List<OfflineOptionEntry> {
    return this.videoOptions + this.audioOptions + this.textOptions
}
