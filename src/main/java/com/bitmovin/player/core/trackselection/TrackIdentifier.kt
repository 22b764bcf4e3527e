/*
 * Points at one track by its group and its index within that group.
 */
package com.bitmovin.player.core.trackselection

import androidx.media3.common.TrackGroup

internal data class TrackIdentifier(
    val trackGroup: TrackGroup,
    val trackIndex: Int,
)
