/*
 * Maps a media3 track type to a request type; any track type other than audio, video or text,
 * including unknown, becomes Unknown.
 */
package com.bitmovin.player.core.source2

import androidx.media3.common.C
import com.bitmovin.player.api.network.HttpRequestType

internal fun Int.toHttpRequestType(): HttpRequestType = when (this) {
    C.TRACK_TYPE_AUDIO -> HttpRequestType.MediaAudio
    C.TRACK_TYPE_VIDEO -> HttpRequestType.MediaVideo
    C.TRACK_TYPE_TEXT -> HttpRequestType.MediaSubtitles
    else -> HttpRequestType.Unknown
}
