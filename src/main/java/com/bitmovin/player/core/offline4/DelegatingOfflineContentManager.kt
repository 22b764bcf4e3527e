/*
 * Routes every OfflineContentManager call to one of two collaborators: license download, renewal,
 * release and remaining-duration queries go to the DRM license manager, while config, options,
 * processing, suspend/resume, deletion and storage go to the download controller. Event
 * subscriptions are forwarded to the shared event dispatcher. After release, both collaborators
 * are released and every subscription call returns without touching the dispatcher.
 */
package com.bitmovin.player.core.offline4

import com.bitmovin.player.api.event.OfflineEvent
import com.bitmovin.player.api.offline.DrmLicenseInformation
import com.bitmovin.player.api.offline.OfflineContentManager
import com.bitmovin.player.api.offline.OfflineSourceConfig
import com.bitmovin.player.api.offline.options.OfflineContentOptions
import com.bitmovin.player.core.events.OfflineEventDispatcher
import kotlin.reflect.KClass

/**
 * This class delegates DRM license operations to the offline DRM license manager
 * and everything else to the offline download manager.
 */
internal class DelegatingOfflineContentManager(
    private val drmLicenseManager: OfflineDrmLicense,
    private val downloadManager: OfflineContentController,
    private val eventEmitter: OfflineEventDispatcher,
) : OfflineContentManager {
    /**
     * Set once by release and never cleared; it guards the four event methods below.
     */
    private var released = false

    override val offlineSourceConfig: OfflineSourceConfig
        get() = downloadManager.offlineSourceConfig

    override fun release() {
        // The flag is set before the collaborators are released, so any event call made while they
        // release is already ignored.
        released = true
        drmLicenseManager.release()
        downloadManager.release()
    }

    override fun getOptions() {
        downloadManager.options
    }

    override fun process(offlineContentOptions: OfflineContentOptions) {
        downloadManager.process(offlineContentOptions)
    }

    override fun suspend() {
        downloadManager.suspend()
    }

    override fun resume() {
        downloadManager.resume()
    }

    override fun deleteAll() {
        downloadManager.deleteAll()
    }

    override fun getUsedStorage() = downloadManager.usedStorage

    /**
     * Both license entry points call renewOfflineLicense: downloadLicense passes false and
     * renewOfflineLicense passes true, so the flag is the only difference between them.
     */
    override fun downloadLicense() {
        drmLicenseManager.renewOfflineLicense(false)
    }

    override fun renewOfflineLicense() {
        drmLicenseManager.renewOfflineLicense(true)
    }

    override fun releaseLicense() {
        drmLicenseManager.releaseLicense()
    }

    override fun getRemainingOfflineLicenseDuration(): DrmLicenseInformation? {
        return drmLicenseManager.getRemainingOfflineLicenseDuration()
    }

    override fun <E : OfflineEvent> on(eventClass: KClass<E>, action: (E) -> Unit) {
        if (released) return

        eventEmitter.on(eventClass, action)
    }

    override fun <E : OfflineEvent> next(eventClass: KClass<E>, action: (E) -> Unit) {
        if (released) return

        eventEmitter.next(eventClass, action)
    }

    override fun <E : OfflineEvent> off(eventClass: KClass<E>, action: (E) -> Unit) {
        if (released) return

        eventEmitter.off(eventClass, action)
    }

    override fun <E : OfflineEvent> off(action: (E) -> Unit) {
        if (released) return

        eventEmitter.off(action)
    }
}
