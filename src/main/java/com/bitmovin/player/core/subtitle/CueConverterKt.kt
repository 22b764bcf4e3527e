/*
 * Builds a media3 render cue from a player Cue by copying alignment, position, line, size and
 * bitmap height. Bitmap and text are set only when non-null. Window color is set only when flagged
 * as set, so an unflagged color leaves the builder's default in place.
 */
package com.bitmovin.player.core.subtitle

import com.bitmovin.player.api.media.subtitle.Cue
import androidx.media3.common.text.Cue.Builder
import androidx.media3.common.text.Cue as b_2

/**
 * Converts a [Cue] to a render cue.
 */
internal fun Cue.toRenderCue(): b_2 {
    val renderCueBuilder = Builder()
        .setTextAlignment(textAlignment)
        .setPosition(fractionalPosition)
        .setPositionAnchor(positionAnchor.value)
        .setLine(line, lineType.value)
        .setLineAnchor(lineAnchor.value)
        .setSize(size)
        .setBitmapHeight(height)

    if (image != null) {
        renderCueBuilder.setBitmap(image)
    }

    if (text != null) {
        renderCueBuilder.setText(text)
    }

    if (windowColorSet) {
        renderCueBuilder.setWindowColor(windowColor)
    }

    return renderCueBuilder.build()
}
