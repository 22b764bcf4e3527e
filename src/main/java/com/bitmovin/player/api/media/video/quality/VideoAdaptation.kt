package com.bitmovin.player.api.media.video.quality

/**
 * Called before the player switches video quality, with the quality it suggests; answers the id of
 * the quality to use (written from its caller, VideoQualityTracker, which labels through it).
 */
fun interface VideoAdaptation {
    fun onVideoAdaptation(data: VideoAdaptationData): String?
}
