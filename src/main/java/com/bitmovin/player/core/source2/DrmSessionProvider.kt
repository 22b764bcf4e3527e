package com.bitmovin.player.core.source2

import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.drm.DrmSessionManager
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider

internal interface DrmSessionProvider : DrmSessionManagerProvider {
    val drmSessionManager: DrmSessionManager

    /**
     * Every media item gets the same DrmSessionManager.
     */
    override fun get(mediaItem: MediaItem) = drmSessionManager
}
