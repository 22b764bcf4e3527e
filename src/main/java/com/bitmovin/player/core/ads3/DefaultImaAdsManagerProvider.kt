package com.bitmovin.player.core.ads3

import com.bitmovin.player.base.internal.logging.InternalLogger
import com.bitmovin.player.core.ads2.ScheduledAdItem
import com.google.ads.interactivemedia.v3.api.AdsManager

/**
 * Default implementation of [ImaAdsManagerProvider].
 *
 * Stores [AdsManager] instances by key. A key is a [ScheduledAdItem] instance. Discarding a key
 * destroys the [AdsManager] stored for it.
 */
internal class DefaultImaAdsManagerProvider : ImaAdsManagerProvider {

    /**
     * Each stored AdsManager is owned here and is destroyed when it is discarded or when the
     * provider is disposed.
     */
    private val adsManagers = mutableMapOf<ScheduledAdItem, AdsManager>()

    @Synchronized
    override fun getAdsManager(scheduledAdItem: ScheduledAdItem) = adsManagers[scheduledAdItem]

    @Synchronized
    override fun attachAdsManager(
        scheduledAdItem: ScheduledAdItem,
        adsManager: AdsManager,
    ) {
        // An existing manager under the same key is replaced without being destroyed.
        adsManagers[scheduledAdItem] = adsManager
    }

    @Synchronized
    override fun discardAdsManager(scheduledAdItem: ScheduledAdItem) {
        // The debug line is logged even when no manager was stored for the key.
        adsManagers.remove(scheduledAdItem)?.destroy()
        InternalLogger.debug("destroyed AdsManager")
    }

    @Synchronized
    override fun dispose() {
        // Managers are destroyed before the map is cleared, so none stays alive after disposal.
        adsManagers.entries.forEach { (_, adManagers) ->
            adManagers.destroy()
        }
        adsManagers.clear()
    }
}
