/*
 * Converts media3 render cues into player Cues. Unset line and position, and the size of bitmap
 * cues, are replaced with defaults. An HTML-escaped copy of the text is added. The start time is
 * the caller's playback time and the end time is always 0.0.
 */
package com.bitmovin.player.core.subtitle

import com.bitmovin.player.api.media.subtitle.Cue
import androidx.media3.common.text.Cue as b_2

// Value a render cue uses for dimensions that are not set.
private const val DIMEN_UNSET = -Float.MAX_VALUE

internal fun b_2.toCue(currentTimeInSeconds: Double): Cue = createCue(currentTimeInSeconds)

private fun b_2.hasBitmap(): Boolean {
    return bitmap != null
}

/**
 * Returns null for null input; an empty string gives an empty string.
 */
private fun escapeHtml(value: String?): String? {
    if (value == null) {
        return null
    }

    val htmlStringBuilder = StringBuilder()
    var previousWasSpace = false

    // A second space in a run becomes &nbsp; so HTML does not collapse it; for example "a   b"
    // gives "a &nbsp; b".
    value.forEach { currentChar ->
        if (currentChar == ' ') {
            if (previousWasSpace) {
                htmlStringBuilder.append("&nbsp;")
                previousWasSpace = false
                return@forEach
            }
            previousWasSpace = true
        } else {
            previousWasSpace = false
        }

        appendEscapedChar(htmlStringBuilder, currentChar)
    }

    return htmlStringBuilder.toString()
}

private fun appendEscapedChar(htmlStringBuilder: StringBuilder, currentChar: Char) {
    // Spaces reach this point unchanged, because runs of spaces are handled by the caller. A tab
    // becomes three &nbsp; separated by plain spaces.
    when (currentChar) {
        '<' -> htmlStringBuilder.append("&lt;")
        '>' -> htmlStringBuilder.append("&gt;")
        '&' -> htmlStringBuilder.append("&amp;")
        '"' -> htmlStringBuilder.append("&quot;")
        '\n' -> htmlStringBuilder.append("<br>")
        '\t' -> htmlStringBuilder.append("&nbsp; &nbsp; &nbsp;")
        else -> {
            // Characters above ASCII are written as numeric references; for example 'é' (code 233)
            // becomes "&#233;".
            if (currentChar.code < 128) {
                htmlStringBuilder.append(currentChar)
            } else {
                htmlStringBuilder.append("&#").append(currentChar.code).append(";")
            }
        }
    }
}

/**
 * startTime receives the current playback time passed to toCue.
 */
private fun b_2.createCue(startTime: Double): Cue {
    val currentCue = this

    var cueLine = currentCue.line
    var cueLineAnchor = Cue.AnchorType.fromValue(currentCue.lineAnchor)
    var cueLineType = Cue.LineType.fromValue(currentCue.lineType)
    var cuePosition = currentCue.position
    var cuePositionAnchor = Cue.AnchorType.fromValue(currentCue.positionAnchor)

    // An exact comparison with the sentinel, so any other value, negative ones included, is kept
    // as given.
    if (cueLine == DIMEN_UNSET) {
        // Without a line the cue is placed near the bottom with the default line anchor
        cueLine = 0.85f
        cueLineAnchor = SubtitleTrackDefaults.defaultAnchor
        cueLineType = Cue.LineType.LineTypeFraction
    }

    // Without a position the cue is centered at 0.5 with the middle anchor.
    if (cuePosition == DIMEN_UNSET) {
        cuePosition = 0.5f
        cuePositionAnchor = SubtitleTrackDefaults.middleAnchor
    }

    var cueSize = currentCue.size
    // Bitmap cues without a size take the full fraction 1. Text cues keep the unset value.
    if (currentCue.hasBitmap() && cueSize == DIMEN_UNSET) {
        cueSize = 1f
    }

    // toString turns the CharSequence into plain text, so any styling spans are lost for both text
    // and htmlText.
    val text = currentCue.text?.toString()
    val htmlText = escapeHtml(text)

    val verticalType: Cue.VerticalType = Cue.VerticalType.fromValue(currentCue.verticalType)

    return Cue(
        startTime,
        0.0,
        text,
        htmlText,
        currentCue.bitmap,
        currentCue.textAlignment,
        cueLine,
        cueLineType,
        cueLineAnchor,
        cuePosition,
        cuePositionAnchor,
        cueSize,
        currentCue.bitmapHeight,
        currentCue.windowColorSet,
        currentCue.windowColor,
        verticalType,
    )
}
