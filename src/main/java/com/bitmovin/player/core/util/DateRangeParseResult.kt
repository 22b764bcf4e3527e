/*
 * Outcome of parsing one EXT-X-DATERANGE line: the built metadata, or the reason it was rejected.
 */
package com.bitmovin.player.core.util

import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata

internal sealed class DateRangeParseResult {
    data class Success(val result: DateRangeMetadata) : DateRangeParseResult()
    data class Failure(val reason: String) : DateRangeParseResult()
}
