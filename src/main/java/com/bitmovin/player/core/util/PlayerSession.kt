/*
 * Contract for parsing one raw date range tag line into a result.
 */
package com.bitmovin.player.core.util

internal interface PlayerSession {
    fun parse(data: String): DateRangeParseResult
}
