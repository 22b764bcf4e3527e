/*
 * Maps an ExoPlayer exception to the source id of its failing media period, or null when it has no
 * media period.
 */
package com.bitmovin.player.core.source

import androidx.media3.common.Timeline
import androidx.media3.exoplayer.ExoPlaybackException
import com.bitmovin.player.core.factory.getSourceIdForMediaPeriod

internal fun ExoPlaybackException.resolvePeriodId(timeline: Timeline): String? =
    mediaPeriodId?.let { timeline.getSourceIdForMediaPeriod(it) }
