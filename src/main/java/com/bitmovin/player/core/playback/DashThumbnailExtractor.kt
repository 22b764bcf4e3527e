/*
 * Finds the thumbnail for a playback position in a DASH manifest's first image adaptation set. It
 * checks the period index, then works in absolute time (manifest availability start plus period
 * start) to check that the position lies within the period. It picks the image representation
 * whose per-tile resolution is closest to the requested one and finds the segment that covers the
 * position. The tile grid, the segment timing and the resolved segment URL are then passed to the
 * TileThumbnailResolver. A missing image set gives Success(null); bad input gives Failure with a
 * message.
 */
package com.bitmovin.player.core.playback

import androidx.media3.common.C
import androidx.media3.exoplayer.dash.manifest.BaseUrl
import androidx.media3.exoplayer.dash.manifest.DashManifest
import androidx.media3.exoplayer.dash.manifest.Representation
import com.bitmovin.player.core.factories2.Resolution
import com.bitmovin.player.core.factories2.manhattanDistance
import com.bitmovin.player.core.factories2.toSeconds as microsToSeconds
import com.bitmovin.player.core.factories2.toMicros
import com.bitmovin.player.core.factories2.toSecondsDouble
import com.bitmovin.player.core.thumbnail.ThumbnailSegmentData
import com.bitmovin.player.core.thumbnail.ThumbnailTileData
import com.bitmovin.player.core.thumbnail.TileThumbnailResolver
import com.google.common.collect.ImmutableList
import androidx.media3.common.MimeTypes

internal class DashThumbnailExtractor(
    private val thumbnailFactory: TileThumbnailResolver,
) {
    fun extractThumbnail(
        positionSeconds: Double,
        requestedResolution: Resolution,
        manifest: DashManifest,
        periodIndex: Int,
        selectBaseUrl: (ImmutableList<BaseUrl>) -> String,
    ): ThumbnailResult {
        // This also fails for negative indexes and for a manifest with zero periods.
        if (periodIndex !in 0 until manifest.periodCount) {
            return ThumbnailResult.Failure(
                "Unable to retrieve DASH image adaptation thumbnail: " +
                    "Invalid period index.",
            )
        }

        val period = manifest.getPeriod(periodIndex)
        // Only the first image adaptation set in the period is considered.
        val imageAdaptationSet = period.adaptationSets.firstOrNull { it.type == C.TRACK_TYPE_IMAGE }

        if (imageAdaptationSet == null) {
            // A stream with no thumbnails is valid
            return ThumbnailResult.Success(null)
        }

        // Only multi-segment representations with an image container MIME type are kept. If none
        // remain, selection below ends in the "No valid representation" failure.
        val imageRepresentations = imageAdaptationSet.representations
            .filterIsInstance<Representation.MultiSegmentRepresentation>()
            .filter { MimeTypes.isImage(it.format.containerMimeType) }
        val periodStartSeconds = period.startMs.toSecondsDouble()
        val periodDurationUs = manifest.getPeriodDurationUs(periodIndex)
        // An unset availability start counts as 0, so times are then measured from the period
        // start alone. Example: an availability start of 1000 s and a period start of 30 s give an
        // absolute start of 1030 s.
        val availabilityStartTimeMs = manifest.availabilityStartTimeMs
            .takeIf { it != C.TIME_UNSET }
        val manifestAvailabilityStartTimeSeconds = availabilityStartTimeMs?.toSecondsDouble() ?: 0.0
        val totalAvailabilityStartTimeSeconds =
            manifestAvailabilityStartTimeSeconds + periodStartSeconds

        if (!DashThumbnailUtils.isTimeInPeriod(
                positionSeconds,
                totalAvailabilityStartTimeSeconds,
                periodDurationUs,
            )
        ) {
            return ThumbnailResult.Failure(
                String.format(
                    "Unable to retrieve DASH image adaptation thumbnail: " +
                        "Requested time %s is not within a period.",
                    positionSeconds,
                ),
            )
        }

        // The tile resolution is the representation resolution divided by the tile grid dimensions
        val closestRepresentation = imageRepresentations
            .map { representation ->
                val (tilesWide, tilesHigh) =
                    DashThumbnailUtils.getTileDimensions(representation)

                // Integer division truncates. Example: a 1600x900 sprite with a 5x5 grid gives
                // 320x180 tiles.
                val tileResolution = Resolution(
                    representation.format.width / tilesWide,
                    representation.format.height / tilesHigh,
                )

                // The tile resolution is kept with its representation because it is both the
                // selection key and the resolution handed to the resolver.
                tileResolution to representation
            }
            .minByOrNull { it.first.manhattanDistance(requestedResolution) }
            ?: return ThumbnailResult.Failure(
                "Unable to retrieve DASH image adaptation thumbnail: " +
                    "No valid representation in image adaptation.",
            )

        // minByOrNull keeps the first representation when two are equally distant.
        val (resolution, representation) = closestRepresentation

        // The segment lookup takes a time relative to the period start in microseconds, not the
        // absolute position.
        val firstSegmentNum = representation.getSegmentNum(
            positionSeconds.toMicros() - totalAvailabilityStartTimeSeconds.toMicros(),
            periodDurationUs,
        )

        // Example: position 1045 s with offset 1030 s gives a lookup time of 15,000,000 µs. With
        // 10 s segments that is the segment for 10–20 s, so startTime is 10 + 1030 = 1040 s.
        val duration = representation.getDurationUs(firstSegmentNum, C.TIME_UNSET).microsToSeconds()
        // Adding back the offset removed for the lookup puts startTime on the same absolute scale
        // as positionSeconds.
        val startTime = representation.getTimeUs(firstSegmentNum).microsToSeconds() + totalAvailabilityStartTimeSeconds

        // These are the chosen representation's grid values, or 1x1 if it declares no tile
        // property.
        val (tilesWide, tilesHigh) = DashThumbnailUtils.getTileDimensions(representation)

        // The segment URL is resolved against the base URL picked by the caller's selectBaseUrl.
        return ThumbnailResult.Success(
            thumbnailFactory.resolveThumbnail(
                positionSeconds,
                ThumbnailTileData(
                    resolution,
                    tilesWide,
                    tilesHigh,
                ),
                ThumbnailSegmentData(
                    startTime,
                    duration,
                    representation
                        .getSegmentUrl(firstSegmentNum)
                        .resolveUriString(selectBaseUrl(representation.baseUrls)),
                ),
            ),
        )
    }
}
