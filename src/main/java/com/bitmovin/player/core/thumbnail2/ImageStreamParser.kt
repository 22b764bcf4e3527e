/*
 * Parses an image stream info tag into an ImageStreamInfo wrapped in a result type. The tag is
 * checked by prefix, then its value after the colon goes through the loader's parseAttributes.
 * URI, BANDWIDTH, CODECS and RESOLUTION are then read as required attributes, with NAME and
 * LANGUAGE optional. A missing attribute throws MissingAttributeException, which is turned into a
 * failure result.
 */
package com.bitmovin.player.core.thumbnail2

import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.core.factories2.ManifestLoader
import com.bitmovin.player.core.factories2.Resolution

internal fun ManifestLoader.parseImageStreamInfo(imageMediaPlaylistTag: String): ImageStreamInfoResult {
    // A wrong prefix fails at once with an unsupported-format warning and parses nothing.
    if (!imageMediaPlaylistTag.startsWith("#EXT-X-IMAGE-STREAM-INF")) {
        return ImageStreamInfoResult.Failure(SourceEvent.Warning(SourceWarningCode.UnsupportedCodecOrFormat, "Not an image stream info tag."))
    }

    // "#EXT-X-IMAGE-STREAM-INF:BANDWIDTH=..." gives "BANDWIDTH=..." here.
    val attrs = parseAttributes(imageMediaPlaylistTag.extractTagValue())

    // MissingAttributeException is an IllegalStateException, so the catch turns a missing
    // attribute into a ThumbnailParsingFailed warning with its message; exceptions of other types
    // are not caught here.
    return try {
        val uri = attrs.getRequiredAttribute("URI", MissingAttributeException("URI"))
        val bandwidth = attrs.getRequiredAttribute("BANDWIDTH", MissingAttributeException("BANDWIDTH")).toInt()
        val codecs = attrs.getRequiredAttribute("CODECS", MissingAttributeException("CODECS")).parseCodecs()
        val resolution = attrs.getRequiredAttribute("RESOLUTION", MissingAttributeException("RESOLUTION")).parseResolution()

        ImageStreamInfoResult.Success(
            ImageStreamInfo(
                uri = uri,
                bandwidth = bandwidth,
                codecs = codecs,
                resolution = resolution,
                name = attrs["NAME"],
                language = attrs["LANGUAGE"],
            ),
        )
    } catch (e: IllegalStateException) {
        ImageStreamInfoResult.Failure(
            SourceEvent.Warning(SourceWarningCode.ThumbnailParsingFailed, e.message ?: "Image media track master playlist tag parsing exception"),
        )
    }
}

private fun String.parseCodecs(): List<String> {
    // With no '=' in the value, indexOf returns -1, so the substring starts at 0 and keeps the
    // whole string.
    val firstQuoteIndex = indexOf("=")
    val lastQuoteIndex = lastIndex + 1

    return this
        // Drop everything up to and including the first '='
        .substring(firstQuoteIndex + 1, lastQuoteIndex)
        // Drop surrounding quotes and whitespaces and split by comma
        .removeSurrounding("\"").trim().split(",")
}

/**
 * Without a colon, substringAfter returns the whole string, trimmed.
 */
internal fun String.extractTagValue(): String {
    return substringAfter(":").trim()
}

internal fun String.splitResolution(): List<String> {
    return split("x")
}

/**
 * "640x360" splits to [640, 360]; zipWithNext yields one pair, giving Resolution(640, 360). Any
 * count other than two parts makes single() or toInt() throw.
 */
internal fun String.parseResolution(): Resolution {
    return this.splitResolution()
        .map { it.toInt() }
        .zipWithNext()
        .map { (a, b) -> Resolution(a, b) }
        .single()
}

private fun Map<String, String?>.getRequiredAttribute(key: String, exception: Exception): String {
    // The lazy message block throws the given exception itself, so a null or absent key raises it
    // instead of IllegalArgumentException.
    return requireNotNull(this[key]) { throw exception }
        // Remove the surrounding quotes
        .removeSurrounding("\"")
}
