package com.bitmovin.player.core.quality

import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.base.internal.Disposable

/**
 * Provides video quality related data.
 */
internal interface VideoQualityProvider : Disposable {
    /**
     * The [VideoQuality] that is currently being rendered.
     */
    val playbackVideoData: VideoQuality
    /**
     * The -1 sizes, bitrate and frame rate mark the auto entry as not tied to any real rendition.
     */
    companion object {
        /**
         * The representation of the auto quality.
         */
        val AUTO_QUALITY = VideoQuality(
            id = "auto",
            codec = null,
            label = "auto",
            width = -1,
            height = -1,
            bitrate = -1,
            frameRate = -1f,
        )
    }
}
