package com.bitmovin.player.core.hls

/**
 * Distinguish between audio/video/subtitles.
 * The original mapping gives sub and video the same number.
 * All other track types are mapped to the media data type.
 */
private fun Int.mapTrackType(): Int {
    // Video 0 becomes 10001, audio 1 becomes 10002 and text 3 becomes 10003; any other track type
    // stays plain media type 1.
    return when (this) {
        0 -> 10001 // video
        1 -> 10002 // audio
        3 -> 10003 // subtitles
        else -> 1
    }
}
internal fun Int.trackTypeToDataType(): Int = this.mapTrackType()
