/*
 * Translates a media playlist into date ranges: its EXT-X-DATERANGE lines are parsed one by one,
 * then the resolver fills in END-ON-NEXT durations across the complete list. A single parse
 * failure fails the whole playlist, so no partial list is ever returned.
 */
package com.bitmovin.player.core.util

import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist
import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata

internal class SessionController(
    private val dateRangeTagParser: PlayerSession,
    private val dateRangeDurationResolver: TimeSource,
) : PlaybackPolicy {
    override fun translate(mediaPlaylist: HlsMediaPlaylist): DateRangeListResult {
        val dateRangeTags = mediaPlaylist.dateRangeTags

        // A playlist with no date range tags skips this check and succeeds with an empty list.
        if (dateRangeTags.isNotEmpty() && !mediaPlaylist.hasProgramDateTime) {
            return DateRangeListResult.Failure("Date range metadata without \"EXT-X-PROGRAM-DATE-TIME\" is not supported.")
        }

        val dateRanges = ArrayList<DateRangeMetadata>(dateRangeTags.size)

        for (tag in dateRangeTags) {
            when (val parseResult = dateRangeTagParser.parse(tag)) {
                is DateRangeParseResult.Success -> dateRanges.add(parseResult.result)
                is DateRangeParseResult.Failure -> return DateRangeListResult.Failure(parseResult.reason)
            }
        }

        return DateRangeListResult.Success(result = dateRangeDurationResolver.resolve(dateRanges))
    }
}
