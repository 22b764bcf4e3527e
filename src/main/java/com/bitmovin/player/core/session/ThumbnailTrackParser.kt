/*
 * Fetches a WebVTT thumbnail track and parses it into a single-quality track. Failures become
 * source warnings paired with an empty result. The fetcher's result picks the path: a failure
 * already carries its warning, which is emitted as it is. A success goes to the parser, and an
 * IOException from the parser is classified by its cause before the warning goes out.
 */
package com.bitmovin.player.core.session

import androidx.media3.extractor.text.SubtitleDecoderException
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.core.thumbnail.ManifestFetcher
import com.bitmovin.player.core.thumbnail.ThumbnailLoaderResult
import com.bitmovin.player.core.thumbnail.ThumbnailPlaylist
import com.bitmovin.player.core.thumbnail.ParsedThumbnailTrack
import com.bitmovin.player.core.util2.SourceEventReporter
import java.io.IOException

internal class ThumbnailTrackParser(
    private val loader: ManifestFetcher,
    private val webVttThumbnailParser: ThumbnailParser,
    private val deficiencyService: SourceEventReporter,
) {

    /**
     * Returns at most one track; an empty list means a warning has been emitted.
     */
    suspend fun parse(thumbnailSource: ThumbnailPlaylist.WebVtt): List<ParsedThumbnailTrack> {
        val result = loader.fetchManifest(thumbnailSource.url)
        return when (result) {
            is ThumbnailLoaderResult.Success -> {
                val byteArray = result.data
                try {
                    // The track URL is handed on so the parser can resolve relative image URIs
                    // against it.
                    listOf(
                        ParsedThumbnailTrack.SingleQualityThumbnailTrack(
                            webVttThumbnailParser.parse(byteArray, thumbnailSource.url)
                        )
                    )
                } catch (e: IOException) {
                    // Only IOException is caught here; any other exception from the parser
                    // propagates to the caller.
                    reportError(e)
                    emptyList()
                }
            }
            is ThumbnailLoaderResult.Failure -> {
                deficiencyService.emitWarning(result.warning)
                emptyList()
            }
        }
    }

    private fun reportError(e: IOException) {
        // A SubtitleDecoderException cause marks content that could not be parsed, as
        // WebVttThumbnailParser wraps it; any other cause counts as a loading failure.
        val warning = if (e.cause is SubtitleDecoderException) {
            ThumbnailLogger.logger.warn("Could not parse thumbnail track", e)
            SourceEvent.Warning(
                SourceWarningCode.UnsupportedCodecOrFormat,
                "Could not parse thumbnail track",
            )

        } else {
            ThumbnailLogger.logger.warn("Could not load thumbnail track", e)
            SourceEvent.Warning(
                SourceWarningCode.ThumbnailLoadingFailed,
                "Could not load thumbnail track",
            )
        }
        deficiencyService.emitWarning(warning)
    }
}
