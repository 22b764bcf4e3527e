/*
 * Converts Media3 video formats into VideoQuality values and reports formats that were filtered
 * out as MediaFiltered source warnings.
 */
package com.bitmovin.player.core.quality

import androidx.media3.common.Format
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.core.helpers.TrackLabelHelper
import com.bitmovin.player.core.util2.SourceEventReporter
import java.util.UUID

internal fun SourceEventReporter.reportFilteredVideoQuality(format: Format) {
    emitFilteredWarning(format)
}

internal fun Format.toVideoQuality(sourceConfig: SourceConfig): VideoQuality {
    // A format without an id gets a random UUID, so its id differs on every call. The built label
    // turns 1280 by 720 at 2500000 bps into "1280x720, 2500kbps". That label goes to
    // TrackLabelHelper, and the helper's result replaces it in the returned copy.
    val videoQuality = VideoQuality(
        id = id ?: UUID.randomUUID().toString(),
        label = "${width}x$height, ${bitrate / 1000}kbps",
        bitrate = bitrate,
        codec = codecs,
        frameRate = frameRate,
        width = width,
        height = height,
    )

    val label = TrackLabelHelper.resolveLabel(sourceConfig, videoQuality)
    return videoQuality.copy(label = label)
}

private fun SourceEventReporter.emitFilteredWarning(format: Format) {
    // The message lists the format's id, codecs, size and bitrate so the dropped quality can be
    // identified.
    emitWarning(
        SourceEvent.Warning(
            SourceWarningCode.MediaFiltered,
            "The video quality with ID ${format.id}, " +
                "codecs ${format.codecs}, " +
                "width ${format.width}, " +
                "height ${format.height} " +
                "and bitrate ${format.bitrate} was filtered out of the playback session",
        ),
    )
}
