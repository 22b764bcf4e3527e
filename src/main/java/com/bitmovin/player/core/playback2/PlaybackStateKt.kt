/*
 * Active means Play, Playing or Stalled; Initial, Paused and Finished are not.
 */
package com.bitmovin.player.core.playback2

internal val PlaybackState.isActive: Boolean
    get() = listOf(PlaybackState.Play, PlaybackState.Playing, PlaybackState.Stalled).contains(this)
