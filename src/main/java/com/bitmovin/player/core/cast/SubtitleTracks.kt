/*
 * Converts subtitle tracks into Cast text MediaTracks, carrying over label, URL, language, roles
 * and a content type. Each track's role values are translated to Cast role constants, with the
 * forced-subtitle role added when a forced track lacks it.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.api.media.MediaTrackRole
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.core.factories2.MicrosConverter
import com.bitmovin.player.core.quality2.TrackRole
import com.google.android.gms.cast.MediaTrack

fun SubtitleTrack.toMediaTrack(id: Long): MediaTrack {
    return MediaTrack.Builder(id, MediaTrack.TYPE_TEXT)
        .setName(label)
        .setSubtype(MediaTrack.SUBTYPE_SUBTITLES)
        .setContentId(url)
        .setLanguage(language)
        .setRoles(this.toRoles())
        // Falls back to a content type derived from the URL
        .setContentType(mimeType ?: MicrosConverter.mimeTypeOf(url))
        .build()
}

private fun SubtitleTrack.toRoles(): List<String> {
    // A forced track gets the forced-subtitle role only if it is not already present, so it is not
    // repeated; for example, forced with roles [Main] becomes [Main, ForcedSubtitle].
    val adjustedRoles = if (isForced && roles.none { it.value == TrackRole.ForcedSubtitle.label }) {
        roles + MediaTrackRole("", TrackRole.ForcedSubtitle.label)
    } else {
        roles
    }

    @Suppress("ComplexCondition")
    return adjustedRoles.mapNotNull {
        when (it.value) {
            TrackRole.Main.label -> MediaTrack.ROLE_MAIN
            TrackRole.Alternate.label -> MediaTrack.ROLE_ALTERNATE
            TrackRole.Supplementary.label -> MediaTrack.ROLE_SUPPLEMENTARY
            TrackRole.Commentary.label -> MediaTrack.ROLE_COMMENTARY
            TrackRole.Dub.label -> MediaTrack.ROLE_DUB
            TrackRole.Emergency.label -> MediaTrack.ROLE_EMERGENCY
            TrackRole.Caption.label -> MediaTrack.ROLE_CAPTION
            TrackRole.Subtitle.label -> MediaTrack.ROLE_SUBTITLE
            TrackRole.Sign.label -> MediaTrack.ROLE_SIGN
            TrackRole.Description.label -> MediaTrack.ROLE_DESCRIPTION
            TrackRole.ForcedSubtitle.label -> MediaTrack.ROLE_FORCED_SUBTITLE
            else -> null
        }
    }
}

/**
 * Ids come from list positions, so three tracks get ids 0, 1 and 2.
 */
fun List<SubtitleTrack>.toMediaTracks(): List<MediaTrack> = mapIndexed { index, track ->
    track.toMediaTrack(index.toLong())
}
