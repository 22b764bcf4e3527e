/*
 * Gives each caption format a label that stays fixed, cached by format id. It prefers the format
 * label (except for HLS), then the language, then a numbered fallback.
 */
package com.bitmovin.player.core.quality2

import androidx.media3.common.Format
import com.bitmovin.player.api.source.SourceType

internal class CaptionLabelGenerator : FormatLabelProvider {
    private val labels = mutableMapOf<String, String>()
    private var nextCaptionIndex = 1

    override fun getFormatLabel(sourceType: SourceType, format: Format): String {
        // Formats with a null id share one cache entry, and entries are never removed.
        return labels.getOrPut(format.id ?: "") {
            resolveLabel(format, sourceType)
        }
    }

    private fun resolveLabel(format: Format, sourceType: SourceType): String {
        // HLS formats ignore the label and fall back to the language
        return when (sourceType) {
            SourceType.Hls -> null
            else -> format.label
        }
            ?: format.language
            ?: nextFallbackLabel()
    }

    private fun nextFallbackLabel(): String {
        // The counter only advances when a fallback is made, so the first unlabelled format
        // without a language gets "Captions (CC1)" and the next one "Captions (CC2)".
        val label = "Captions (CC%d)".format(nextCaptionIndex)
        nextCaptionIndex++
        return label
    }
}
