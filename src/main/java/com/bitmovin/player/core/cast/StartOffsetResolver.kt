package com.bitmovin.player.core.cast

import com.bitmovin.player.api.source.SourceOptions
import com.bitmovin.player.api.source.TimelineReferencePoint

internal fun SourceOptions.castStartOffset(): Double? {
    return if (startOffsetTimelineReference == TimelineReferencePoint.End) {
        // Offsets relative to the end of the timeline are not passed on
        null
    } else {
        // Any other reference point passes startOffset unchanged, null included.
        startOffset
    }
}
