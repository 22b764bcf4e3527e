/*
 * Sets up a Media3 MediaItem.Builder from the source and player configs: live target offset, URI,
 * MIME type and optional stream keys.
 */
package com.bitmovin.player.core.factories2

import androidx.media3.common.MediaItem
import androidx.media3.common.StreamKey
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.source.SourceConfig

internal fun configureMediaItem(
    sourceConfig: SourceConfig,
    streamKeys: List<StreamKey>?,
    playerConfig: PlayerConfig,
): MediaItem.Builder {
    return MediaItem.Builder().applySourceConfig(sourceConfig, playerConfig).apply {
        // Stream keys are set only when a list is given; null keeps the builder's default.
        streamKeys?.let(::setStreamKeys)
    }
}

private fun MediaItem.Builder.applySourceConfig(
    sourceConfig: SourceConfig,
    playerConfig: PlayerConfig,
): MediaItem.Builder {
    val lowLatencyConfig = playerConfig.liveConfig.lowLatencyConfig
    // When a low-latency config exists, the target live offset is fixed at 0 ms and liveEdgeOffset
    // is ignored.
    if (lowLatencyConfig != null) {
        val targetLiveOffsetMs = 0L
        val liveConfig = MediaItem.LiveConfiguration.Builder()
            .setTargetOffsetMs(targetLiveOffsetMs)
            .build()
        this.setLiveConfiguration(liveConfig)
    } else {
        val liveEdgeOffset = playerConfig.liveConfig.liveEdgeOffset
        // A negative liveEdgeOffset sets no live configuration, so Media3 keeps its default
        // offset; toMillis gives the value the builder takes in milliseconds.
        if (liveEdgeOffset >= 0) {
            val targetLiveOffsetUs = liveEdgeOffset.toMillis()

            val liveConfig = MediaItem.LiveConfiguration.Builder().setTargetOffsetMs(targetLiveOffsetUs)
                .build()

            this.setLiveConfiguration(liveConfig)
        }
    }

    setUri(sourceConfig.url)
    setMimeType(sourceConfig.resolveMimeType())
    return this
}
