package com.bitmovin.player.core.ads2

import com.bitmovin.player.api.advertising.AdConfig

/**
 * Told when an ad item fails to load, with the error's code and message.
 */
internal fun interface AdErrorListener {
    fun onAdError(scheduledAdItem: ScheduledAdItem?, errorCode: Int, message: String?, adConfig: AdConfig?)
}
