/*
 * Outcome of translating a whole playlist: every parsed date range, or the reason for the first
 * failure.
 */
package com.bitmovin.player.core.util

import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata

internal sealed class DateRangeListResult {
    data class Success(val result: List<DateRangeMetadata>) : DateRangeListResult()
    data class Failure(val reason: String) : DateRangeListResult()
}
