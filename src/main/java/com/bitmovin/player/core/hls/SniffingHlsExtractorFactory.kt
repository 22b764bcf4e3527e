/*
 * Picks the extractor for each HLS chunk. With useFiletypeForFallback set, sniffExtractor probes
 * candidate file types in order. Otherwise DefaultHlsExtractorFactory chooses. On both paths, a
 * resulting t_2 extractor is rebuilt with mp4ExtractorFlags OR-ed in and rewrapped, keeping the
 * format and timestamp adjuster.
 */
package com.bitmovin.player.core.hls

import a3.t_2
import android.net.Uri
import androidx.media3.common.Format
import androidx.media3.exoplayer.analytics.PlayerId
import androidx.media3.exoplayer.hls.BundledHlsMediaChunkExtractor
import androidx.media3.exoplayer.hls.DefaultHlsExtractorFactory
import j2.a0_2
import j2.z_2
import androidx.media3.common.FileTypes
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.TimestampAdjuster

/*
 * Extends [DefaultHlsExtractorFactory] so that the extractor can optionally be selected by sniffing every candidate
 * file type, falling back to the extractor of the inferred file type if none of them matches.
 * Fragmented MP4 extractors additionally get the configured flags.
 */
internal class SniffingHlsExtractorFactory(
    private val mp4ExtractorFlags: Int,
    private val useFiletypeForFallback: Boolean,
) : DefaultHlsExtractorFactory() {
    override fun createExtractor(
        uri: Uri,
        format: Format,
        muxedCaptionFormats: List<Format>?,
        timestampAdjuster: TimestampAdjuster,
        responseHeaders: Map<String, List<String>>,
        sniffingExtractorInput: a0_2,
        playerId: PlayerId,
    ): BundledHlsMediaChunkExtractor {
        val hlsExtractor = if (useFiletypeForFallback) {
            sniffExtractor(
                uri,
                format,
                muxedCaptionFormats,
                timestampAdjuster,
                responseHeaders,
                sniffingExtractorInput,
            )
        } else {
            super.createExtractor(
                uri,
                format,
                muxedCaptionFormats,
                timestampAdjuster,
                responseHeaders,
                sniffingExtractorInput,
                playerId,
            )
        }
        val extractor = hlsExtractor.extractor
        // Only a t_2 gets the flags; any other extractor is returned exactly as chosen.
        return if (extractor is t_2) {
            BundledHlsMediaChunkExtractor(
                extractor.withFlags(mp4ExtractorFlags),
                hlsExtractor.multivariantPlaylistFormat,
                hlsExtractor.timestampAdjuster,
            )
        } else {
            hlsExtractor
        }
    }

    fun sniffExtractor(
        uri: Uri,
        format: Format,
        muxedCaptionFormats: List<Format>?,
        timestampAdjuster: TimestampAdjuster,
        responseHeaders: Map<String, List<String>>,
        sniffingExtractorInput: a0_2,
    ): BundledHlsMediaChunkExtractor {
        // Try selecting the extractor by the file's reported MIME type initially.
        val mimeType = format.sampleMimeType
        val reportedFileType = FileTypes.inferFileTypeFromMimeType(mimeType)
        val responseHeadersFileType = FileTypes.inferFileTypeFromResponseHeaders(responseHeaders)
        val uriFileType = FileTypes.inferFileTypeFromUri(uri)

        // The list order is the probe order: reported MIME type first, then response headers, then
        // URI, then DEFAULT_EXTRACTOR_ORDER, each added through addFileTypeIfValidAndNotPresent.
        val extractorsIterator = mutableListOf<Int>().apply {
            addFileType(reportedFileType)
            addFileType(responseHeadersFileType)
            addFileType(uriFileType)
            DEFAULT_EXTRACTOR_ORDER.forEach { extractor ->
                addFileType(extractor)
            }
        }.toList().asSequence()

        // -1 marks an unknown file type
        val fallbackExtractor = when {
            // The fallback priority differs from the probe order because URI comes before headers.
            // For example, if the MIME type gives -1 and headers and URI give different types, the
            // header type is probed first but the URI type is the fallback. If all three give -1,
            // 11 is used.
            reportedFileType != -1 -> reportedFileType
            uriFileType != -1 -> uriFileType
            responseHeadersFileType != -1 -> responseHeadersFileType
            else -> 11 // TS file type
        }

        // The peek position is reset first so the first sniff reads from the start of the chunk
        // data.
        sniffingExtractorInput.resetPeekPosition()
        var lastExtractorMatch: z_2? = null
        for (fileType in extractorsIterator) {
            // checkNotNull throws if createExtractorByFileType returns null for a candidate type.
            val extractor = Assertions.checkNotNull(
                createExtractorByFileType(
                    fileType,
                    format,
                    muxedCaptionFormats,
                    timestampAdjuster,
                ),
            )

            // The first candidate whose sniff succeeds is used at once, and later types are not
            // tried.
            if (sniffQuietly(extractor, sniffingExtractorInput)) {
                return BundledHlsMediaChunkExtractor(extractor, format, timestampAdjuster)
            }

            // The fallback extractor is only kept if its type is among the probed candidates.
            if (fileType == fallbackExtractor) {
                lastExtractorMatch = extractor
            }
        }

        // When nothing sniffed successfully, the fallback extractor is used. If the fallback type
        // never appeared in the candidate list, checkNotNull throws instead.
        return BundledHlsMediaChunkExtractor(Assertions.checkNotNull(lastExtractorMatch), format, timestampAdjuster)
    }

    private fun MutableList<Int>.addFileType(fileType: Int) {
        addFileTypeIfValidAndNotPresent(fileType, this)
    }
}
