package com.bitmovin.player.api.offline

import com.bitmovin.player.api.deficiency.ErrorEvent
import com.bitmovin.player.api.source.SourceConfig

/**
 * Told of what happens to the offline content of a source: its errors and DRM licence updates.
 */
interface OfflineContentManagerListener {
    fun onError(sourceConfig: SourceConfig, event: ErrorEvent)

    fun onDrmLicenseUpdated(sourceConfig: SourceConfig)
}
