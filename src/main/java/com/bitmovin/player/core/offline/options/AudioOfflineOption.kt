/*
 * Describes one audio track offered for download: the shared fields, stream key and state go to
 * OfflineOptionEntryBase, and this class adds only channel count and sample rate.
 */
package com.bitmovin.player.core.offline.options

import androidx.media3.common.StreamKey
import com.bitmovin.player.api.offline.options.AudioOfflineOptionEntry
import com.bitmovin.player.api.offline.options.OfflineOptionEntryState

internal class AudioOfflineOption(
    id: String?,
    bitrate: Int,
    mimeType: String?,
    codecs: String?,
    language: String?,
    override val channelCount: Int,
    override val sampleRate: Int,
    streamKey: StreamKey,
    state: OfflineOptionEntryState,
) : OfflineOptionEntryBase(id, bitrate, mimeType, codecs, language, streamKey, state),
    AudioOfflineOptionEntry
