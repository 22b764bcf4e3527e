package com.bitmovin.player.core.source2

import androidx.media3.exoplayer.drm.DrmSessionManager
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider

internal interface DrmSessionProvider : DrmSessionManagerProvider {
    /** The source's session manager, or one reused from the source before it (SourceDrmSessionProvider). */
    fun getReusedDrmSession(): DrmSessionManager
}
