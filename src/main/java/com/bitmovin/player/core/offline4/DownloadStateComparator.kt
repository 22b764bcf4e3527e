package com.bitmovin.player.core.offline4

import com.bitmovin.player.offline.service.BitmovinDownloadState

/**
 * Utility for comparing download states based on their [BitmovinDownloadState.offlineContent] and
 * [BitmovinDownloadState.trackIdentifier].
 */
internal object DownloadStateComparator {

    @JvmStatic
    fun BitmovinDownloadState.isSameDownload(other: BitmovinDownloadState): Boolean {
        return offlineContent == other.offlineContent &&
            trackIdentifier == other.trackIdentifier
    }
}
