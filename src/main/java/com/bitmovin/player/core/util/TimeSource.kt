/*
 * Contract for post-processing a parsed date range list, such as filling in derived durations.
 */
package com.bitmovin.player.core.util

import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata

internal interface TimeSource {
    fun resolve(metadata: List<DateRangeMetadata>): List<DateRangeMetadata>
}
