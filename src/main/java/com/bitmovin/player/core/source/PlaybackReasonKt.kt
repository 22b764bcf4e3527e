/*
 * Treats a playhead mode as internal when no action is pending, or when a seek or time shift has
 * internal origin.
 */
package com.bitmovin.player.core.source

import com.bitmovin.player.core.playback2.PlaybackAction
import com.bitmovin.player.core.playback2.SeekOrigin

internal fun PlaybackAction.isInternal(): Boolean = when (this) {
    is PlaybackAction.Noop -> true
    is PlaybackAction.Seek -> origin == SeekOrigin.Internal
    is PlaybackAction.TimeShift -> origin == SeekOrigin.Internal
}
