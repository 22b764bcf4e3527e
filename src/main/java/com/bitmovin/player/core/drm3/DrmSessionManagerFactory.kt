package com.bitmovin.player.core.drm3

import androidx.media3.exoplayer.drm.DrmSessionManager
import com.bitmovin.player.core.source.ManagedSource

// Creates the [DrmSessionManager] used for a given source.
internal interface DrmSessionManagerFactory {

    /**
     * Returns a non-null manager for each source.
     */
    fun createDrmSessionManager(source: ManagedSource): DrmSessionManager
}
