/*
 * Null-tolerant helpers on a Cast MediaInfo: duration in seconds and a live-stream check.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.core.factories2.toSecondsDouble
import com.google.android.gms.cast.MediaInfo

/**
 * Returns null when the receiver is null or the duration equals UNKNOWN_DURATION.
 */
fun MediaInfo?.getStreamDurationSeconds(): Double? =
    this?.streamDuration?.takeIf { it != MediaInfo.UNKNOWN_DURATION }?.toSecondsDouble()

/**
 * False for a null receiver, since its null stream type never equals the live constant.
 */
val MediaInfo?.isLive
    get() = this?.streamType == MediaInfo.STREAM_TYPE_LIVE
