/*
 * Describes one text track offered for download; it adds no fields and passes everything to
 * OfflineOptionEntryBase, so its action is validated the same way.
 */
package com.bitmovin.player.core.offline.options

import androidx.media3.common.StreamKey
import com.bitmovin.player.api.offline.options.OfflineOptionEntryState
import com.bitmovin.player.api.offline.options.TextOfflineOptionEntry

internal class TextOfflineOption(
    id: String?,
    bitrate: Int,
    mimeType: String?,
    codecs: String?,
    language: String?,
    streamKey: StreamKey,
    state: OfflineOptionEntryState,
) : OfflineOptionEntryBase(id, bitrate, mimeType, codecs, language, streamKey, state),
    TextOfflineOptionEntry
