/*
 * Turns public ad items into scheduled items and builds, for each ad source type, the loaders and
 * players that handle them. Progressive work always goes to the progressive factory, and IMA work
 * goes to the optional IMA manager. When that manager is null, IMA items are rejected with a
 * warning and IMA entries are left out of both maps. A caller that looks up a type with no map
 * entry finds nothing to serve it.
 */
package com.bitmovin.player.core.ads2

import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.advertising.AdSourceType
import com.bitmovin.player.core.ads.AdAwarePlayer
import com.bitmovin.player.core.ads3.AdManager
import com.bitmovin.player.core.ads4.AdPlayerFactory
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.events.emitFeatureUnsupportedWarning
import com.bitmovin.player.core.events.emitIncorrectApiUsageWarning

internal class DefaultAdItemFactory(
    private val eventEmitter: PlayerEventEmitter,
    private val progressiveAdvertisingFactory: AdPlayerFactory,
    private val imaAdvertisingFactory: AdManager?,
) : AdSourceProvider {

    override fun createAdSource(adItem: AdItem): ScheduledAdItem? =
        when (adItem.type) {
            AdSourceType.Progressive -> {
                progressiveAdvertisingFactory.createScheduledAdItem(adItem)
            }
            AdSourceType.Ima -> {
                // Without an IMA manager the item is not scheduled, and the caller gets null after
                // a feature-unsupported warning.
                if (imaAdvertisingFactory != null) {
                    imaAdvertisingFactory.toScheduledAdItem(adItem)
                } else {
                    eventEmitter.emitFeatureUnsupportedWarning(
                        "Cannot schedule Ads of source type IMA without the IMA SDK. ",
                    )
                    null
                }
            }
            AdSourceType.Unknown -> {
                eventEmitter.emitIncorrectApiUsageWarning("Cannot schedule Ads of source type UNKNOWN")
                null
            }
        }

    /**
     * Both maps always hold a Progressive entry, and hold an Ima entry only when the IMA manager
     * exists.
     */
    override fun createRendererMap(videoAdPlayer: AdAwarePlayer): Map<AdSourceType, AdLoader> =
        buildMap<AdSourceType, AdLoader> {
            put(AdSourceType.Progressive, progressiveAdvertisingFactory.createAdLoadingListener())
            imaAdvertisingFactory?.let { put(AdSourceType.Ima, it.createAdSession(videoAdPlayer)) }
        }

    override fun createSourceRendererMap(videoAdPlayer: AdAwarePlayer): Map<AdSourceType, AdPlayer> =
        buildMap<AdSourceType, AdPlayer> {
            put(AdSourceType.Progressive, progressiveAdvertisingFactory.createAdPlayer(videoAdPlayer))
            imaAdvertisingFactory?.let { put(AdSourceType.Ima, it.createAdPlayer(videoAdPlayer)) }
        }

    /**
     * Only the IMA manager is disposed here; the progressive factory is left as it is.
     */
    override fun dispose() {
        imaAdvertisingFactory?.dispose()
    }
}
