/*
 * Declares a disposable factory that turns an AdItem into a nullable ScheduledAdItem and, for a
 * given AdAwarePlayer, builds maps from AdSourceType to AdLoader and to AdPlayer.
 */
package com.bitmovin.player.core.ads2

import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.advertising.AdSourceType
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.core.ads.AdAwarePlayer

internal interface AdSourceProvider : Disposable {
    fun createAdSource(adItem: AdItem): ScheduledAdItem?
    fun createRendererMap(videoAdPlayer: AdAwarePlayer): Map<AdSourceType, AdLoader>
    fun createSourceRendererMap(videoAdPlayer: AdAwarePlayer): Map<AdSourceType, AdPlayer>
}
