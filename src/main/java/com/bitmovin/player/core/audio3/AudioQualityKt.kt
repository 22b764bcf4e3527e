/*
 * Converts media3 formats into player audio qualities, and reports formats removed by filtering as
 * MediaFiltered source warnings.
 */
package com.bitmovin.player.core.audio3

import androidx.media3.common.Format
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.core.helpers.TrackLabelHelper
import com.bitmovin.player.core.util2.SourceEventReporter
import java.util.UUID

private fun Format.emitFilteredWarning(deficiencyService: SourceEventReporter) {
    val description =
        "The audio quality with ID $id, language $language, codecs $codecs and bitrate $bitrate " +
            "was filtered out of the source"

    deficiencyService.emitWarning(
        SourceEvent.Warning(
            code = SourceWarningCode.MediaFiltered,
            message = description,
        ),
    )
}

public fun Format.toAudioQuality(sourceConfig: SourceConfig): AudioQuality {
    // A format without an id gets a fresh random UUID, so converting the same format twice gives
    // two different ids.
    val id = id ?: UUID.randomUUID().toString()
    // The default label is the bitrate in whole kilobits, truncated by integer division: 128000
    // gives "128kbps" and 999 gives "0kbps".
    val label = "${this.bitrate / 1000}kbps"

    return AudioQuality(
        id = id,
        label = label,
        bitrate = bitrate,
        codec = codecs,
    ).let {
        // The label the helper resolves from the source config and this quality replaces the
        // bitrate label in the returned copy.
        val resolvedLabel = TrackLabelHelper.resolveLabel(sourceConfig, it)
        it.copy(label = resolvedLabel)
    }
}

internal fun reportFilteredAudioQuality(deficiencyService: SourceEventReporter, format: Format) {
    format.emitFilteredWarning(deficiencyService)
}
