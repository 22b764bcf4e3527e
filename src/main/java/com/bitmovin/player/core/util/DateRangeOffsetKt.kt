/*
 * Shifts each start date from absolute seconds to seconds relative to a reference, leaving
 * durations as they are; for example, 1000.5 with reference 1000.0 becomes 0.5.
 */
package com.bitmovin.player.core.util

import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata

internal fun List<DateRangeMetadata>.offsetDateRanges(referenceTimestamp: Double): List<DateRangeMetadata> {
    return mapTo(ArrayList(size)) { metadata ->
        metadata.copy(startDate = metadata.startDate - referenceTimestamp)
    }
}
