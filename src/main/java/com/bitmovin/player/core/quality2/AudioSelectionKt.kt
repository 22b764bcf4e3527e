/*
 * Classifies a track selection as audio by its selected format's sample MIME type.
 */
package com.bitmovin.player.core.quality2

import androidx.media3.exoplayer.trackselection.ExoTrackSelection

/**
 * A null MIME type counts as not audio.
 */
private val ExoTrackSelection.isAudioSelection: Boolean
  get() = selectedFormat.sampleMimeType?.contains("audio") ?: false

internal fun ExoTrackSelection.isAudioTrackSelection(): Boolean {
  return isAudioSelection
}
