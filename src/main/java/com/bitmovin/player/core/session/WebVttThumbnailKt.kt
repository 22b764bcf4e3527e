/*
 * Converts one WebVTT cue into a Thumbnail. The cue text holds an image URI, optionally followed
 * by a fragment after '#' that gives a region of that image. Cue times are converted to seconds.
 */
package com.bitmovin.player.core.session

import android.net.Uri
import androidx.media3.extractor.text.webvtt.WebvttCueInfo
import com.bitmovin.player.api.media.thumbnail.Thumbnail
import com.bitmovin.player.core.factories2.toSeconds
import com.bitmovin.player.core.factories2.toUri
import java.util.Locale

internal fun WebvttCueInfo.toThumbnail(trackUri: String): Thumbnail? {
    return createThumbnail(trackUri)
}

// Relative URIs are appended to the given base URI
private fun Uri.resolveUri(baseUri: Uri): Uri {
    return if (isAbsolute) this else baseUri.buildUpon().appendPath(toString()).build()
}

private fun WebvttCueInfo.createThumbnail(trackUri: String): Thumbnail? {
    // Blank cues yield null, and the caller drops them through mapNotNull.
    if (cue.text.isNullOrBlank()) return null

    val cueText = cue.text.toString()
    // The appended empty string keeps the destructuring valid when there is no '#': "a.jpg" gives
    // ("a.jpg", ""), while "s.jpg#xywh=0,0,160,90" gives ("s.jpg", "xywh=0,0,160,90").
    val (uri, fragment) = cueText.split("#", limit = 2) + listOf("")
    // Any coordinate that is missing or not an integer stays -1.
    var x = -1
    var y = -1
    var width = -1
    var height = -1
    // The fragment pairs the letters of its key (x, y, w, h) with its comma separated values
    if (fragment.contains("=")) {
        val (key, value) = fragment.split("=", limit = 2)
        // For "xywh=0,90,160,90" the pairs are x=0, y=90, w=160 and h=90. Zip stops at the shorter
        // side, and unknown letters are ignored.
        key.lowercase(Locale.getDefault()).toCharArray()
            .zip(value.split(","))
            .forEach { (index, coordinate) ->
                coordinate.toIntOrNull()?.let { intValue ->
                    when (index) {
                        'x' -> x = intValue
                        'y' -> y = intValue
                        'w' -> width = intValue
                        'h' -> height = intValue
                    }
                }
            }
    }
    // The base is the track URI up to its last '/', so a relative image URI is appended to the
    // track's directory; the whole cue text is kept as well.
    return Thumbnail(
        toSeconds(startTimeUs),
        toSeconds(endTimeUs),
        x,
        y,
        width,
        height,
        uri.toUri().resolveUri(trackUri.substringBeforeLast("/").toUri()),
        cueText,
    )
}
