package com.bitmovin.player.api.source

/**
 * Where playback starts (startOffset seconds, relative to startOffsetTimelineReference; null for
 * the default).
 */
data class SourceOptions @JvmOverloads constructor(
    var startOffset: Double? = null,
    var startOffsetTimelineReference: TimelineReferencePoint? = null,
)
