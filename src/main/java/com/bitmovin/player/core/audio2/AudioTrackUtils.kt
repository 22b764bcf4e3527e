/*
 * Builds player AudioTrack objects from a media3 track group and reports filtered-out audio tracks
 * as source warnings. The builder takes the language, name and roles from the group's formats. It
 * then lets the source's audio labeler, if one is set, replace the label on a rebuilt copy of the
 * track.
 */
package com.bitmovin.player.core.audio2

import androidx.media3.common.Format
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.MediaTrackRole
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.core.source2.formats
import com.bitmovin.player.core.track.roles
import com.bitmovin.player.core.util2.SourceEventReporter
import androidx.media3.common.TrackGroup

internal fun TrackGroup.createAudioTrack(
    config: SourceConfig,
    id: String,
    isDefault: Boolean,
): AudioTrack = buildAudioTrack(config, id, isDefault)

internal fun reportFilteredTrack(eventReporter: SourceEventReporter, audioTrack: AudioTrack) {
    emitFilteredWarning(
        eventReporter,
        audioTrack,
    )
}

@OptIn(ExperimentalStdlibApi::class)
private fun TrackGroup.buildAudioTrack(
    config: SourceConfig,
    id: String,
    isDefault: Boolean,
): AudioTrack {
    val formats = formats
    // The first format that has a language wins; if no format has one, the track language is
    // "unknown".
    val language = formats.firstNotNullOfOrNull {
        it.language
    } ?: "unknown"
    // HLS sources name the track by format id and others by format label; if no format gives a
    // name, the language is used, so a group with neither becomes "unknown".
    val name = formats.firstNotNullOfOrNull {
        it.selectTrackName(config.type)
    } ?: language
    // Roles come only from the first format that has an id; the later formats are not consulted.
    val roles = formats.firstOrNull { it.id != null }?.roles() ?: emptyList()
    val track = AudioTrack(
        url = "",
        label = name,
        id = id,
        isDefault = isDefault,
        language = language,
        roles = roles,
    )
    val audioLabeler = config.labelingConfig.audioLabeler
    // The labeler sees the track with its default label, and a null result keeps that label.
    val label = audioLabeler?.getAudioLabel(track) ?: track.label

    return track.newAudioTrack(
        label = label,
    )
}

private fun Format.selectTrackName(sourceType: SourceType): String? {
    return when (sourceType) {
        SourceType.Hls -> this.id
        else -> label
    }
}

private fun AudioTrack.newAudioTrack(
    url: String? = this.url,
    label: String? = this.label,
    id: String? = this.id,
    isDefault: Boolean = this.isDefault,
    roles: List<MediaTrackRole> = this.roles,
    language: String? = this.language,
) = AudioTrack(
    url = url,
    label = label,
    id = id,
    isDefault = isDefault,
    language = language,
    roles = roles,
)

private fun emitFilteredWarning(
    eventReporter: SourceEventReporter,
    track: AudioTrack,
) {
    val errorMessage = """An audio track for language ${track.language} was filtered out of the source"""
    val warning = SourceEvent.Warning(
        SourceWarningCode.MediaFiltered,
        errorMessage,
    )
    eventReporter.emitWarning(warning)
}
