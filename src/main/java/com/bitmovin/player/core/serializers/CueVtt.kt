/*
 * Translates a subtitle Cue's layout fields into VttProperties, turning fraction values into
 * percentages and using fallbacks where a value is unset or an enum is null. The private builder
 * works out line, position and size itself and hands the enum-valued fields to the small mapping
 * extensions at the bottom.
 */
package com.bitmovin.player.core.serializers

import android.text.Layout
import com.bitmovin.player.api.media.subtitle.Cue
import com.bitmovin.player.media.subtitle.vtt.VttAlign
import com.bitmovin.player.media.subtitle.vtt.VttLine
import com.bitmovin.player.media.subtitle.vtt.VttLineAlign
import com.bitmovin.player.media.subtitle.vtt.VttPosition
import com.bitmovin.player.media.subtitle.vtt.VttPositionAlign
import com.bitmovin.player.media.subtitle.vtt.VttProperties
import com.bitmovin.player.media.subtitle.vtt.VttVertical

internal fun toVttProperties(cue: Cue) = buildVttProperties(cue)

// -Float.MAX_VALUE marks an unset line, position or size on the cue
private fun buildVttProperties(cue: Cue): VttProperties {
    // An unset line becomes Auto whatever its type. A numbered line such as -1 stays -1, and any
    // other line type, null included, is scaled, so a fraction of 0.9 becomes 90.
    val line = if (cue.line == -Float.MAX_VALUE) {
        VttLine.Auto
    } else if (cue.lineType == Cue.LineType.LineTypeNumber) {
        VttLine.LineValue(cue.line)
    } else {
        // Fractional line values are converted to a percentage
        VttLine.LineValue(cue.line * 100)
    }

    // The cue's line anchor is used only for fraction lines, and every other line type aligns at
    // Start.
    val vttLineAlign = if (cue.lineType == Cue.LineType.LineTypeFraction) {
        cue.lineAnchor.toVttLineAlign()
    } else {
        VttLineAlign.Start
    }

    // A fractional position of 0.25 becomes 25, and an unset one leaves placement to Auto.
    val position: VttPosition =
        if (cue.fractionalPosition != -Float.MAX_VALUE) {
            VttPosition.PositionValue(cue.fractionalPosition * 100)
        } else {
            VttPosition.Auto
        }

    // A size of 0.5 becomes 50 and an unset size falls back to 100. linePositionLineType is true
    // only for numbered lines.
    return VttProperties(
        vertical = cue.verticalType.toVttVertical(),
        line = line,
        lineAlign = vttLineAlign,
        linePositionLineType = cue.lineType == Cue.LineType.LineTypeNumber,
        size = if (cue.size != -Float.MAX_VALUE) cue.size * 100 else 100f,
        alignment = cue.textAlignment.toVttAlign(),
        position = position,
        positionAlign = cue.positionAnchor.toVttPositionAlign(),
    )
}

private fun Cue.AnchorType?.toVttLineAlign() = when (this) {
    Cue.AnchorType.AnchorTypeMiddle -> VttLineAlign.Center
    Cue.AnchorType.AnchorTypeEnd -> VttLineAlign.End
    else -> VttLineAlign.Start
}

private fun Cue.VerticalType?.toVttVertical() = when (this) {
    Cue.VerticalType.VerticalTypeLeftToRight -> VttVertical.LeftToRight
    Cue.VerticalType.VerticalTypeRightToLeft -> VttVertical.RightToLeft
    else -> VttVertical.Unset
}

/**
 * ALIGN_CENTER and a null alignment both end up as Center.
 */
private fun Layout.Alignment?.toVttAlign() = when (this) {
    Layout.Alignment.ALIGN_NORMAL -> {
        VttAlign.Start
    }

    Layout.Alignment.ALIGN_OPPOSITE -> {
        VttAlign.End
    }

    else -> {
        VttAlign.Center
    }
}

/**
 * This function will map the anchor type to the VttPositionAlign type.
 */
private fun Cue.AnchorType?.toVttPositionAlign() = when (this) {
    Cue.AnchorType.AnchorTypeMiddle -> {
        VttPositionAlign.Center
    }

    Cue.AnchorType.AnchorTypeEnd -> {
        VttPositionAlign.LineRight
    }

    Cue.AnchorType.AnchorTypeStart -> {
        VttPositionAlign.LineLeft
    }

    else -> {
        VttPositionAlign.Auto
    }
}
