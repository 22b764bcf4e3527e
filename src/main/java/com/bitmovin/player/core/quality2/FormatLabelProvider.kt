/*
 * Maps a media format to a display label for a given source type.
 */
package com.bitmovin.player.core.quality2

import androidx.media3.common.Format
import com.bitmovin.player.api.source.SourceType

internal interface FormatLabelProvider {
    fun getFormatLabel(sourceType: SourceType, format: Format): String
}
