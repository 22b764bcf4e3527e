/*
 * Refreshes the stored audio and video buffered ranges of one source each time the buffer task
 * runs. perform reads the active source id and a snapshot of the ExoPlayer timeline on the main
 * dispatcher. It then moves to a dispatcher built on the playback looper to ask the position
 * translator for range starts and ends. Back on main, it dispatches both ranges to the source
 * store. For multi-period timelines a pair of warnings is emitted, guarded by a flag so they fire
 * only once per instance.
 */
package com.bitmovin.player.core.buffer

import androidx.media3.common.C
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.dash.manifest.DashManifest
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.SourceEventEmitter
import com.bitmovin.player.core.factories2.DependencyCreator
import com.bitmovin.player.core.factory.ExoPlayerWrapper
import com.bitmovin.player.core.factory.findWindowForSource
import com.bitmovin.player.core.state.SourceAction
import com.bitmovin.player.core.state.SourceStore
import kotlinx.coroutines.withContext

internal class BufferRangeUpdateService(
    private val sourceId: String,
    private val store: SourceStore,
    private val scopeProvider: ScopeProvider,
    private val sourceBufferPositionTranslator: ActiveSourceBufferProvider,
    private val exoplayer: ExoPlayerWrapper,
    private val sourceEventEmitter: SourceEventEmitter,
    dependencyCreator: DependencyCreator
) : BufferTask {
    /**
     * Set on the first multi-period run and never cleared, so the two warnings are emitted at most
     * once for the lifetime of this instance.
     */
    private var multiPeriodWarned = false
    /**
     * Runs the translator calls on the thread of ExoPlayer's playback looper. It is created once
     * at construction, so the wrapper must already provide its playback looper by then.
     */
    private val dispatcher = dependencyCreator.createDispatcher(exoplayer.getPlaybackLooper())

    private fun emitBackwardBufferWarning() {
        sourceEventEmitter.emit(
            SourceEvent.Warning(
                code = SourceWarningCode.General,
                message = "Reading backward buffer levels is currently not supported for multi-period streams.",
            )
        )
    }

    private fun emitSeparateForwardBufferWarning() {
        sourceEventEmitter.emit(
            SourceEvent.Warning(
                code = SourceWarningCode.General,
                message = "Separate Audio & Video forward buffer levels currently aren't supported for " +
                    "multi-period streams. Falling back to joint Audio & Video buffer level."
            )
        )
    }


    /**
     * Ranges are published before the warnings are considered, and the flag is only read and
     * written inside this main-dispatcher block.
     */
    override suspend fun perform() = withContext(scopeProvider.dispatchers.main) {
        val activeSourceId = store.playbackState.activeSourceId.value
        val exoPlayerInfo = buildExoPlayerInfo()
        val ranges = getBufferedRanges(activeSourceId, exoPlayerInfo)
        publishBufferedRanges(ranges)

        if (exoPlayerInfo.isMultiPeriod && !multiPeriodWarned) {
            multiPeriodWarned = true
            emitSeparateForwardBufferWarning()
            emitBackwardBufferWarning()
        }
    }

    /**
     * Maps both null and C.TIME_UNSET to 0, so an unknown window start becomes a zero offset
     * instead of a sentinel that gets added to positions.
     */
    private fun Long?.normalize(): Long {
        return this?.takeIf { it != C.TIME_UNSET } ?: 0L
    }

    private fun buildExoPlayerInfo(): ExoPlayerInfo {
        val sourceGroup = exoplayer.getCurrentTimeline()
        // Null when the current timeline has no window for this source; every value derived below
        // then falls back to 0 or false.
        val window = sourceGroup.findWindowForSource(sourceId)

        val (windowStartTime, periodPosition) = if (window != null) {
            val period = sourceGroup.getPeriod(window.firstPeriodIndex, Timeline.Period())
            window.windowStartTimeMs.normalize() to period.positionInWindowMs
        } else 0L to 0L

        // With no window both period indices are null and compare equal, so isMultiPeriod is
        // false, while a window spanning periods 0 to 2 gives true. The live check can call
        // isLive() because window is smart-cast after the DashManifest test.
        return ExoPlayerInfo(
            isMultiPeriod = window?.firstPeriodIndex != window?.lastPeriodIndex,
            bufferedPosition = exoplayer.getBufferedPosition(),
            windowStartTime = windowStartTime,
            periodPositionInWindow = periodPosition,
            isDashLiveStream = window?.manifest is DashManifest && window.isLive(),
        )
    }

    private fun publishBufferedRanges(ranges: BufferRanges) {
        store.dispatch(
            action = SourceAction.SetBufferedVideoRange(
                sourceId = sourceId,
                bufferedRange = ranges.video,
            )
        )
        store.dispatch(
            action = SourceAction.SetBufferedAudioRange(
                sourceId = sourceId,
                bufferedRange = ranges.audio,
            )
        )
    }

    /**
     * Any start or end may be null. For example, starts are always null on multi-period timelines,
     * and ends are null when the translator cannot resolve a position, such as for a non-active
     * source.
     */
    private suspend fun getBufferedRanges(activeSourceId: String, exoPlayerInfo: ExoPlayerInfo) =
        withContext(dispatcher) {
            BufferRanges(
                video = BufferTimeRange(
                    start = sourceBufferPositionTranslator.getAudioPlaybackPosition(activeSourceId, exoPlayerInfo),
                    end = sourceBufferPositionTranslator.getVideoBufferLength(activeSourceId, exoPlayerInfo),
                ),
                audio = BufferTimeRange(
                    start = sourceBufferPositionTranslator.getVideoPlaybackPosition(activeSourceId, exoPlayerInfo),
                    end = sourceBufferPositionTranslator.getAudioBufferLength(activeSourceId, exoPlayerInfo),
                ),
            )
        }
}
