/*
 * Creates the ads4 pieces: a ProgressiveAdPlayer bound to an AdAwarePlayer, scheduled ad items
 * from AdItems, and an ad loading listener.
 */
package com.bitmovin.player.core.ads4

import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.core.ads.AdAwarePlayer
import com.bitmovin.player.core.ads2.ScheduledAdItem

internal interface AdPlayerFactory {
    fun createAdPlayer(videoAdPlayer: AdAwarePlayer): ProgressiveAdPlayer
    fun createScheduledAdItem(adItem: AdItem): ScheduledAdItem
    fun createAdLoadingListener(): AdLoadingListener
}
