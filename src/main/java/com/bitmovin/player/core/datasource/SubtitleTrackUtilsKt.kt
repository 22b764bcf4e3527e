package com.bitmovin.player.core.datasource

import android.net.Uri
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.exoplayer.RendererCapabilities
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.core.factories2.MicrosConverter
import com.bitmovin.player.core.factory.ExoPlayerWrapper
import androidx.media3.common.MediaItem.SubtitleConfiguration
import androidx.media3.common.MediaItem.SubtitleConfiguration.Builder as SubtitleConfigurationBuilder

internal fun createSubtitleFormat(track: SubtitleTrack): SubtitleConfiguration? {
    // A MIME type set on the track wins over one derived from its URL; if neither is found, null
    // tells the caller to warn and skip the track.
    val mimeType = track.mimeType ?: MicrosConverter.mimeTypeOf(track.url) ?: return null

    // Selection: default (1) or auto-select (4); role: forced (1048576) or subtitle (128)
    return SubtitleConfigurationBuilder(Uri.parse(track.url))
        .setMimeType(mimeType)
        .setLanguage(track.language)
        .setLabel(track.label)
        .setSelectionFlags(if (track.isDefault) 1 else 4)
        .setRoleFlags(if (track.isForced) 1048576 else 128)
        .build()
}

/**
 * Determines if a specific subtitle media source is supported
 *
 * @param subtitleFormat A Format of a subtitle track
 * @return Whether or not the subtitle format is supported
 */
internal fun ExoPlayerWrapper.isFormatSupported(subtitleFormat: Format): Boolean {
    return hasSupportingRenderer(subtitleFormat)
}

/**
 * Checks whether the player this source provider is associated with has a supporting renderer
 */
private fun ExoPlayerWrapper.hasSupportingRenderer(subtitleFormat: Format): Boolean {
    // Only text renderers are checked, and the first one reporting the format as handled is
    // enough.
    for (i in 0 until getRendererCount()) {
        if (getRendererType(i) == C.TRACK_TYPE_TEXT) {
            if (RendererCapabilities.getFormatSupport(getRenderers()[i].capabilities.supportsFormat(subtitleFormat)) >= C.FORMAT_HANDLED) {
                return true
            }
        }
    }

    return false
}
