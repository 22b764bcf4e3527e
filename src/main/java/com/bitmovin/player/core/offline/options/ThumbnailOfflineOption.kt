/*
 * Describes the thumbnail entry, with bitrate -1, no mime type, codecs or language, and
 * StreamKey(0, 0, 0) unless a key is given.
 */
package com.bitmovin.player.core.offline.options

import androidx.media3.common.StreamKey
import com.bitmovin.player.api.offline.options.OfflineOptionEntryState

internal class ThumbnailOfflineOption(
    id: String?,
    trackKey: StreamKey = StreamKey(0, 0, 0),
    state: OfflineOptionEntryState,
) : OfflineOptionEntryBase(id, -1, null, null, null, trackKey, state),
    ThumbnailOfflineOptionEntry
