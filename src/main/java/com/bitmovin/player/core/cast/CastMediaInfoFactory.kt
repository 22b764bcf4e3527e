/*
 * Builds a Google Cast MediaInfo for one source. An optional remote-control callback supplies the
 * media config, with a default config used when it returns nothing. The source URL serves as the
 * content id, which is why matchesContentId compares against it.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.api.casting.GoogleCastMediaInfoConfig
import com.bitmovin.player.api.casting.RemoteControlConfig
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.core.factories2.resolveMimeType
import com.google.android.gms.cast.MediaInfo

internal class CastMediaInfoFactory(
    private val sourceConfig: SourceConfig,
    private val remoteControlConfig: RemoteControlConfig,
) {

    fun toMediaInfo(): MediaInfo {
        val config = remoteControlConfig.onConfigureMediaInfo?.onConfigure(sourceConfig)
            ?: GoogleCastMediaInfoConfig()
        val metadata = sourceConfig.createMediaMetadata(config.mediaType)

        val mediaInfo = MediaInfo.Builder(sourceConfig.sourceUrl).apply {
            setContentUrl(sourceConfig.url)
            setStreamType(MediaInfo.STREAM_TYPE_NONE)
            setContentType(sourceConfig.resolveMimeType())
            setMetadata(metadata)
            // Custom data is set only when its JSON form is non-null; otherwise the builder gets
            // no custom data.
            sourceConfig.createCustomData(remoteControlConfig).toJsonObject()?.let {
                setCustomData(it)
            }
            setMediaTracks(sourceConfig.subtitleTracks.toMediaTracks())
        }.build()
        return mediaInfo
    }

    fun matchesContentId(contentId: String) = sourceConfig.sourceUrl == contentId
}
