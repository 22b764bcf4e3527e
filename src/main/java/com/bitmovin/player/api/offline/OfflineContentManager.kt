package com.bitmovin.player.api.offline

import com.bitmovin.player.api.event.EventEmitter
import com.bitmovin.player.api.event.OfflineEvent
import com.bitmovin.player.api.offline.options.OfflineContentOptions

/**
 * Written from its implementer, offline4/DelegatingOfflineContentManager: manages the offline
 * content of one source (its downloads, storage and DRM licence) and emits its offline events.
 */
interface OfflineContentManager : EventEmitter<OfflineEvent> {
    val offlineSourceConfig: OfflineSourceConfig

    fun release()

    fun getOptions()

    fun process(offlineContentOptions: OfflineContentOptions)

    fun suspend()

    fun resume()

    fun deleteAll()

    fun getUsedStorage(): Long

    fun downloadLicense()

    fun renewOfflineLicense()

    fun releaseLicense()

    fun getRemainingOfflineLicenseDuration(): DrmLicenseInformation?
}
