package com.bitmovin.player.core.factories2

import androidx.media3.common.MediaItem
import androidx.media3.common.StreamKey
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType

/**
 * Maps a source type to its MIME string. Progressive sources always map to video/mp4, whatever
 * their actual container is.
 */
internal fun SourceConfig.resolveMimeType() = when (type) {
    SourceType.Progressive -> MimeType.VideoMimeType.Mp4.value
    SourceType.Hls -> MimeType.Hls.value
    SourceType.Dash -> MimeType.Dash.value
    SourceType.Smooth -> MimeType.SmoothStreaming.value
}

/**
 * Builds a MediaItem from the config alone, without the source-id tag that createMediaItem adds.
 */
internal fun SourceConfig.toMediaItem(streamKeys: List<StreamKey>?, playerConfig: PlayerConfig): MediaItem {
    return configureMediaItem(this, streamKeys, playerConfig).build()
}
