/*
 * Exposes the config's track state file to Java callers as a static call.
 */
package com.bitmovin.player.core.offline

import com.bitmovin.player.api.offline.OfflineSourceConfig
import java.io.File

internal object TrackStateFileAccessor {
    @JvmStatic
    fun OfflineSourceConfig.trackStateFile(): File? = this.trackStateFile
}
