/*
 * Describes one video rendition offered for download, adding width, height and frame rate to the
 * shared fields, stream key and state kept by OfflineOptionEntryBase.
 */
package com.bitmovin.player.core.offline.options

import androidx.media3.common.StreamKey
import com.bitmovin.player.api.offline.options.OfflineOptionEntryState
import com.bitmovin.player.api.offline.options.VideoOfflineOptionEntry

internal class VideoOfflineOption(
    id: String?,
    bitrate: Int,
    mimeType: String?,
    codecs: String?,
    language: String?,
    override val width: Int,
    override val height: Int,
    override val frameRate: Float,
    streamKey: StreamKey,
    state: OfflineOptionEntryState,
) : OfflineOptionEntryBase(id, bitrate, mimeType, codecs, language, streamKey, state),
    VideoOfflineOptionEntry
