/*
 * Lists a track group's formats in track index order.
 */
package com.bitmovin.player.core.source2

import androidx.media3.common.Format
import androidx.media3.common.TrackGroup

fun TrackGroup.toFormats(): List<Format> = List(length) { getFormat(it) }
