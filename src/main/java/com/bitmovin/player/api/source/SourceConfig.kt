package com.bitmovin.player.api.source

import com.bitmovin.player.api.drm.DrmConfig
import com.bitmovin.player.api.media.LabelingConfig
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack
import com.bitmovin.player.api.vr.VrConfig

/**
 * Describes a source: where to load it from (url, type) and how to present it.
 */
open class SourceConfig @JvmOverloads constructor(
    val url: String,
    val type: SourceType,
    var title: String? = null,
    var description: String? = null,
    var posterSource: String? = null,
    var isPosterPersistent: Boolean = false,
    var subtitleTracks: List<SubtitleTrack> = emptyList(),
    var thumbnailTrack: ThumbnailTrack? = null,
    var drmConfig: DrmConfig? = null,
    var labelingConfig: LabelingConfig = LabelingConfig(),
    var vrConfig: VrConfig = VrConfig(),
    var videoCodecPriority: List<String> = emptyList(),
    var audioCodecPriority: List<String> = emptyList(),
    var options: SourceOptions = SourceOptions(),
    var metadata: Map<String, String>? = null,
) {
    companion object {
        /**
         * A config for [url], its type read from the URL path's ending (.mpd, .m3u8, .ism/Manifest,
         * or a progressive file type); throws IllegalArgumentException when the ending names none.
         */
        @JvmStatic
        fun fromUrl(url: String): SourceConfig {
            val path = url.substringBefore('?').substringBefore('#').lowercase()
            val type = when {
                path.endsWith(".mpd") -> SourceType.Dash
                path.endsWith(".m3u8") -> SourceType.Hls
                path.endsWith(".ism/manifest") || path.endsWith(".isml/manifest") -> SourceType.Smooth
                path.endsWith(".mp4") || path.endsWith(".webm") || path.endsWith(".mp3") || path.endsWith(".3gp") -> SourceType.Progressive
                else -> throw IllegalArgumentException("Can't tell the source type of $url")
            }
            return SourceConfig(url, type)
        }
    }
}
