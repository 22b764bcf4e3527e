/*
 * Holds one prepared SessionTrackingDrmManager per DRM configuration, keyed by DrmConfigKey, so
 * configs with equal UUID, license URL and keep-alive flag share a manager. releaseAll releases
 * every manager's sessions and empties the map.
 */
package com.bitmovin.player.core.drm3

import androidx.media3.exoplayer.drm.DrmSessionManager
import com.bitmovin.player.api.drm.DrmConfig
import com.bitmovin.player.base.internal.util.EnvironmentUtil

internal class DrmSessionManagerRegistry {
    private val sessionManagers = mutableMapOf<DrmConfigKey, SessionTrackingDrmManager>()

    fun getDrmSessionManager(drmConfig: DrmConfig): DrmSessionManager? {
        return sessionManagers[toDrmConfigKey(drmConfig)]
    }

    fun addDrmSessionManager(drmConfig: DrmConfig, drmSessionManager: SessionTrackingDrmManager) {
        // A second add for an equal config throws IllegalStateException before prepare runs, so
        // the existing manager is kept.
        check(this.sessionManagers[toDrmConfigKey(drmConfig)] == null) { "drm session manager already present for this config." }
        drmSessionManager.prepare()

        this.sessionManagers[toDrmConfigKey(drmConfig)] = drmSessionManager
    }

    fun releaseAll() {
        // Below API 18 the registered session managers are left untouched.
        if (EnvironmentUtil.getBuildSdkInt() < 18) {
            return
        }
        this.sessionManagers.values.forEach { sessionManager ->
            sessionManager.releaseSessions()
        }
        this.sessionManagers.clear()
    }
}
