package com.bitmovin.player.core.ads3

import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.google.ads.interactivemedia.v3.api.AdsManager
import kotlinx.coroutines.cancel

/**
 * Default implementation of [AdEventRelayProvider].
 *
 * This class keeps a registry of [DefaultImaAdEventRelay] instances. For a given [AdItem], the same
 * [DefaultImaAdEventRelay] instance will be returned until this provider is disposed.
 */
internal class DefaultAdEventRelayProvider(
    scopeProvider: ScopeProvider,
) : AdEventRelayProvider {

    /**
     * Keyed by AdItem equality, so equal items share one relay.
     */
    private val relays: MutableMap<AdItem, DefaultImaAdEventRelay> = mutableMapOf()

    /**
     * A single scope is shared by every relay, so cancelling it stops all pending emissions at
     * once.
     */
    private val mainScope = scopeProvider.createMainScope()

    /**
     * Synchronized so that concurrent callers for the same AdItem get one relay instead of two.
     */
    @Synchronized
    private fun getOrCreateRelay(adItem: AdItem): DefaultImaAdEventRelay =
        relays.getOrPut(adItem) {
            DefaultImaAdEventRelay(mainScope)
        }

    override fun getRelay(adItem: AdItem): ImaAdEventRelay = getOrCreateRelay(adItem)

    @Synchronized
    override fun attachAdsManager(adItem: AdItem, adsManager: AdsManager) {
        getOrCreateRelay(adItem).attach(adsManager)
    }

    @Synchronized
    override fun dispose() {
        // Every relay is detached before the map is cleared, so no AdsManager keeps calling
        // listeners that lead into a cancelled scope.
        val relay = relays.iterator()
        while (relay.hasNext()) {
            relay.next().value.detach()
        }
        relays.clear()
        mainScope.cancel()
    }
}
