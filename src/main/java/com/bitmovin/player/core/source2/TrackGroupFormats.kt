package com.bitmovin.player.core.source2

import androidx.media3.common.Format
import androidx.media3.common.TrackGroup

/**
 * The group's formats in track order.
 */
internal val TrackGroup.formats: List<Format>
    get() = List(length) { getFormat(it) }
