/*
 * Decides whether HLS image playlist parsing is skipped for a window, which happens only for live
 * windows with the live parsing tweak turned off.
 */
package com.bitmovin.player.core.thumbnail

import androidx.media3.common.Timeline
import com.bitmovin.player.api.TweaksConfig
import org.slf4j.LoggerFactory

internal val logger = LoggerFactory.getLogger(DefaultThumbnailService::class.java)

internal fun shouldSkipImageParsing(
    timelineWindow: Timeline.Window,
    tweaksConfig: TweaksConfig,
): Boolean {
    return isLiveAndDisabled(timelineWindow, tweaksConfig)
}

private fun isLiveAndDisabled(
    timelineWindow: Timeline.Window,
    tweaksConfig: TweaksConfig,
): Boolean {
    // For example, a non-live window gives false whatever the tweak says.
    return timelineWindow.isLive() && !tweaksConfig.enableImageMediaPlaylistThumbnailParsingForLive
}
