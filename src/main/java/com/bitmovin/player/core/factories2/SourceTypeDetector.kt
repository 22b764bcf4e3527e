/*
 * Picks a source type from the URL's extension. The checks are case-insensitive and run in order:
 * HLS, DASH, progressive, Smooth. If none matches, it throws IllegalArgumentException.
 */
package com.bitmovin.player.core.factories2

import com.bitmovin.player.api.source.SourceType
import java.util.regex.Pattern

object SourceTypeDetector {

    fun detectSourceType(url: String): SourceType {
        return when {
            // The extension must end the URL or be followed by a query.
            Pattern.compile("\\.m3u8($|\\?.*$)", Pattern.CASE_INSENSITIVE).matcher(url).find() -> SourceType.Hls
            Pattern.compile("\\.mpd($|\\?.*$)", Pattern.CASE_INSENSITIVE).matcher(url).find() -> SourceType.Dash
            Pattern.compile("\\.(mp4|webm)($|\\?.*$)", Pattern.CASE_INSENSITIVE).matcher(url).find() -> SourceType.Progressive
            // Smooth also accepts "/Manifest" after the extension, as in "a.ism/Manifest?x=1".
            Pattern.compile("\\.(ism|ismc)($|(/Manifest($|\\?.*$)|\\?.*$))", Pattern.CASE_INSENSITIVE).matcher(url).find() -> SourceType.Smooth
            else -> throw IllegalArgumentException("Could not detect source type of provided URL: $url")
        }
    }
}
