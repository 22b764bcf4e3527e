/*
 * Turns a time-shift request into a playhead-mode action in the store. It acts only while the
 * active source has a live window. The requested offset is made relative, bounded by the
 * synchronizer's maximum time shift, and converted into the active source's time. It is then
 * dispatched together with the current playback time and a seek origin.
 */
package com.bitmovin.player.core.source

import com.bitmovin.player.core.factories2.toMilliseconds
import com.bitmovin.player.core.factories2.toSeconds
import com.bitmovin.player.core.time.LiveWindowInformation
import com.bitmovin.player.core.time.LowLatencySynchronizer
import com.bitmovin.player.core.playback2.PlaybackAction
import com.bitmovin.player.core.playback2.SeekOrigin
import com.bitmovin.player.core.state.PlayerAction
import com.bitmovin.player.core.state.PlaybackStateOwner
import com.bitmovin.player.core.state.SourceState
import com.bitmovin.player.core.state.getState
import com.bitmovin.player.core.time.toAbsoluteTime
import com.bitmovin.player.core.time.toRelativeTime
import com.bitmovin.player.core.time.toTimeSecondsForSource

internal class TimeShiftHandler(
    private val store: PlaybackStateOwner,
    private val sourceProvider: SourceProvider,
    private val timeService: LowLatencySynchronizer,
) : TimeShiftHandlerBase {

    private fun getActiveSourceId(): String {
        return store.playbackState.activeSourceId.value
    }

    override fun timeShift(offset: Double, userInitiated: Boolean) {
        // Nothing is dispatched when the active source's window is not live.
        val liveWindowInformation = getLiveWindowInformation() ?: return
        val timeShiftOffset = clampTimeShiftOffset(liveWindowInformation, offset)
        val currentTime = store.playbackState.playbackTime.value
        val seekOrigin = if (userInitiated) SeekOrigin.Public else SeekOrigin.Internal
        val playbackAction = PlaybackAction.TimeShift(currentTime, timeShiftOffset, seekOrigin)

        store.dispatch(PlayerAction.SetPlayheadMode(playbackAction))
    }

    private fun clampTimeShiftOffset(
        liveWindowInformation: LiveWindowInformation,
        timeShiftOffset: Double,
    ): Double {
        val playbackRate = timeService.getPlaybackRate()
        var offset = timeShiftOffset

        // A positive offset is taken as an absolute time and made relative to the live window's current time
        if (timeShiftOffset > 0.0) {
            val absoluteTime = liveWindowInformation.toAbsoluteTime(
                playbackRate.toMilliseconds(),
            )
            // For example, an offset of 10 with an absolute window time of 100 seconds becomes
            // -90.
            offset -= absoluteTime.toSeconds()
        }

        // maxTimeShift acts as a lower bound. With a maxTimeShift of -60, an offset of -90 becomes
        // -60, while -30 stays as it is.
        offset = offset.coerceAtLeast(timeService.maxTimeShift)

        // The bounded offset is added to the window's relative time in seconds, for example 120 +
        // (-30) = 90. The result is then converted according to the active source's config type.
        return liveWindowInformation.toTimeSecondsForSource(
            relativeTimestamp = liveWindowInformation
                .toRelativeTime(
                    playbackRate.toMilliseconds(),
                )
                .toSeconds() + offset,
            sourceType = sourceProvider.getActiveSource().config.type,
        )
    }

    private fun getLiveWindowInformation(): LiveWindowInformation? = store
        .getState<SourceState>(getActiveSourceId())
        .windowInformation.value as? LiveWindowInformation
}
