/*
 * Loads scheduled ad items at once with no fetch step: load gives each item a default config built
 * from its replace-content duration, hooks an error callback and marks it loaded, while
 * setListener chooses who receives those errors.
 */
package com.bitmovin.player.core.ads4

import com.bitmovin.player.core.ad.DefaultAdConfig
import com.bitmovin.player.core.ads2.AdErrorListener
import com.bitmovin.player.core.ads2.AdLoadState
import com.bitmovin.player.core.ads2.AdLoader
import com.bitmovin.player.core.ads2.ScheduledAdItem

/**
 * Marks scheduled ad items as loaded and forwards their errors to the registered listener.
 */
internal class AdLoadingListener : AdLoader {

    private var listener: AdErrorListener? = null

    override fun cancel() {
        // nop
    }

    @Synchronized
    override fun load(scheduledAdItem: ScheduledAdItem) {
        scheduledAdItem.state = AdLoadState.LOADING
        scheduledAdItem.adConfig =
            DefaultAdConfig(
                scheduledAdItem.adItem.replaceContentDuration,
            )
        // The listener is read when an error fires, so a later setListener call still takes
        // effect, and while it is null errors are dropped.
        scheduledAdItem.addErrorListener {
            listener?.onAdError(scheduledAdItem, it.code.value, it.message, scheduledAdItem.adConfig)
        }
        scheduledAdItem.state = AdLoadState.LOADED
    }

    override fun setListener(listener: AdErrorListener?) {
        this.listener = listener
    }

    override fun release() {
        // nop
    }
}
