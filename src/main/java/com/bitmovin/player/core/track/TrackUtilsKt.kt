/*
 * Translates media3 Format flags into player track metadata. A MediaFilter decides which
 * format-support levels pass, role bit flags become a list of DASH role descriptors, and two
 * properties test the forced and trick-play bits. All functions are pure and read only the given
 * Format or filter.
 */
package com.bitmovin.player.core.track

import androidx.media3.common.Format
import com.bitmovin.player.api.media.MediaFilter
import com.bitmovin.player.api.media.MediaTrackRole
import com.bitmovin.player.core.quality2.TrackRole

/**
 * @return Whether a track with the given [formatSupport] is included by this [MediaFilter]
 */
internal fun MediaFilter.includes(formatSupport: Int) = when (this) {
    // 4: format handled
    MediaFilter.Strict -> formatSupport >= 4
    // 3: format exceeds capabilities
    MediaFilter.Loose -> formatSupport >= 3
    // None admits every track, even unsupported ones. For example, a support level of 3 passes
    // Loose but fails Strict.
    MediaFilter.None -> true
}

/**
 * A list of [MediaTrackRole] from the [roleFlags] property of the [Format].
 */
internal fun Format.roles(): List<MediaTrackRole> {
    val roles = mutableListOf<MediaTrackRole>()

    // Each set bit adds one role under the DASH role scheme, and roles appear in the order these
    // checks run. For example, roleFlags 0x5 gives Main then Supplementary, and 0 gives an empty
    // list.
    if (roleFlags and 0x1 != 0) roles.add(
        MediaTrackRole("urn:mpeg:dash:role:2011", TrackRole.Main.label),
    )
    if (roleFlags and 0x2 != 0) roles.add(
        MediaTrackRole("urn:mpeg:dash:role:2011", TrackRole.Alternate.label),
    )

    if (roleFlags and 0x4 != 0) roles.add(
        MediaTrackRole(
            "urn:mpeg:dash:role:2011",
            TrackRole.Supplementary.label,
        ),
    )
    if (roleFlags and 0x8 != 0) roles.add(
        MediaTrackRole(
            "urn:mpeg:dash:role:2011",
            TrackRole.Commentary.label,
        ),
    )
    if (roleFlags and 0x10 != 0) roles.add(
        MediaTrackRole("urn:mpeg:dash:role:2011", TrackRole.Dub.label),
    )

    if (roleFlags and 0x20 != 0) roles.add(
        MediaTrackRole(
            "urn:mpeg:dash:role:2011",
            TrackRole.Emergency.label,
        ),
    )
    if (roleFlags and 0x40 != 0) roles.add(
        MediaTrackRole(
            "urn:mpeg:dash:role:2011",
            TrackRole.Caption.label,
        ),
    )
    if (roleFlags and 0x80 != 0) roles.add(
        MediaTrackRole(
            "urn:mpeg:dash:role:2011",
            TrackRole.Subtitle.label,
        ),
    )
    if (roleFlags and 0x100 != 0) roles.add(
        MediaTrackRole(
            "urn:mpeg:dash:role:2011",
            TrackRole.Sign.label,
        ),
    )
    if (roleFlags and 0x200 != 0) roles.add(
        MediaTrackRole(
            "urn:mpeg:dash:role:2011",
            TrackRole.Description.label,
        ),
    )

    // The forced-subtitle bit is checked before 0x800, so a format with both bits lists
    // ForcedSubtitle ahead of EnhancedAudioIntelligibility.
    if (roleFlags and 0x100000 != 0) roles.add(
        MediaTrackRole(
            "urn:mpeg:dash:role:2011",
            TrackRole.ForcedSubtitle.label,
        ),
    )

    if (roleFlags and 0x800 != 0) roles.add(
        MediaTrackRole(
            "urn:mpeg:dash:role:2011",
            TrackRole.EnhancedAudioIntelligibility.label,
        ),
    )

    // toList returns a new read-only list, so callers cannot change the builder list.
    return roles.toList()
}

/** Checks whether the provided [Format] is forced (forced-subtitle role or forced selection flag). */
internal val Format.isForced
    get() = (roleFlags and 0x100000) == 0x100000 ||
        (selectionFlags and 2) == 2

/**
 * Whether the [Format] is marked as a trick-play track.
 */
internal val Format.isTrickPlay
    get() = (roleFlags and 0x4000) == 0x4000
