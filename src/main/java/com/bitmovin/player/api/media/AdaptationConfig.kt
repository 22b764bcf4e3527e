package com.bitmovin.player.api.media

import com.bitmovin.player.api.media.video.quality.VideoAdaptation

data class AdaptationConfig @JvmOverloads constructor(
    var initialBandwidthEstimateOverride: Long? = null,
    var maxSelectableVideoBitrate: Int = DEFAULT_MAX_SELECTABLE_VIDEO_BITRATE,
    var isRebufferingAllowed: Boolean = true,
    var preload: Boolean = DEFAULT_PRELOAD,
) {
    /** Chooses the video quality before each switch; null leaves it to the player. */
    var videoAdaptation: VideoAdaptation? = null

    companion object {
        const val DEFAULT_MAX_SELECTABLE_VIDEO_BITRATE = Int.MAX_VALUE
        const val DEFAULT_PRELOAD = true
    }
}
