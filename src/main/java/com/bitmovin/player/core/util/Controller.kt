/*
 * Fills in the duration of END-ON-NEXT date ranges by looking ahead in the list for the next range
 * with the same class label. Ranges without the flag, or with no later match, are returned
 * unchanged.
 */
package com.bitmovin.player.core.util

import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata

internal class Controller : TimeSource {
    override fun resolve(metadata: List<DateRangeMetadata>): List<DateRangeMetadata> {
        return metadata.mapIndexed { index, item ->
            val endOnNext = item.takeIf { it.endOnNext } ?: return@mapIndexed item

            // An END-ON-NEXT range ends where the next range with the same CLASS starts.
            val endOnNextCandidates = metadata.subList((index + 1).coerceAtMost(metadata.size), metadata.size)
            val endOnNextTarget = endOnNextCandidates.firstOrNull { it.classLabel == endOnNext.classLabel }
                ?: return@mapIndexed item

            // List order, not start time, picks the target: a range starting at 10.0 whose next
            // same-class entry starts at 25.0 gets duration 15.0.
            item.copy(duration = endOnNextTarget.startDate - endOnNext.startDate)
        }
    }
}
