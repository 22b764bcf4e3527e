/*
 * Contract for turning ad items into scheduled ad items and for creating the IMA ad player and ads
 * controller for a given player; it is disposable.
 */
package com.bitmovin.player.core.ads3

import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.core.ads.AdAwarePlayer
import com.bitmovin.player.core.ads2.ScheduledAdItem

internal interface AdManager : Disposable {
    fun toScheduledAdItem(adItem: AdItem): ScheduledAdItem
    fun createAdPlayer(videoAdPlayer: AdAwarePlayer): ImaAdPlayer
    fun createAdSession(videoAdPlayer: AdAwarePlayer): ImaAdsController
}
