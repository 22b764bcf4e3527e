/*
 * Converts a media3 StreamKey into a StateKey by copying its period, group and stream indices.
 */
package com.bitmovin.player.core.offline2

import androidx.media3.common.StreamKey

internal fun toKey(key: StreamKey): StateKey = key.toStateKey()

private fun StreamKey.toStateKey(): StateKey =
    StateKey(periodIndex, groupIndex, streamIndex)
