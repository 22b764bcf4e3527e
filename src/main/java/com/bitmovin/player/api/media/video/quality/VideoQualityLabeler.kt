/*
 * Callback that returns a display label for a video quality, or null.
 */
package com.bitmovin.player.api.media.video.quality

fun interface VideoQualityLabeler {
    fun getVideoQualityLabel(videoQuality: VideoQuality): String?
}
