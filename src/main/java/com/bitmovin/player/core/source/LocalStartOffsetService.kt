/*
 * Applies a source's configured start offset once, for the first source whose loaded window it
 * acts on, using a timeshift for live windows and a seek otherwise. One coroutine follows active
 * source ids and waits for each source's first loaded window; non-live windows, or live windows
 * once playback has left Initial and Paused, are applied straight away. Live windows seen before
 * playback starts are deferred to a second coroutine. That coroutine watches the playback state
 * and applies the active source's live window on Play or Playing. Both paths share the handled
 * flag, which applyWindowInformation sets and which stops any further attempts.
 */
package com.bitmovin.player.core.source

import com.bitmovin.player.api.source.TimelineReferencePoint
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.factories2.toSecondsDouble
import com.bitmovin.player.core.playback2.PlaybackAction
import com.bitmovin.player.core.playback2.PlaybackState
import com.bitmovin.player.core.state.PlaybackStateOwner
import com.bitmovin.player.core.state.SourceState
import com.bitmovin.player.core.state.collectNonNullSourceIds
import com.bitmovin.player.core.time.LiveEdgeProvider
import com.bitmovin.player.core.time.LiveWindowInformation
import com.bitmovin.player.core.time.SourceTimeSetterInterface
import com.bitmovin.player.core.time.WindowInformation
import com.bitmovin.player.core.time.isLive
import com.bitmovin.player.core.state.getState
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LocalStartOffsetService(
    private val store: PlaybackStateOwner,
    private val sourceProvider: SourceProvider,
    scopeProvider: ScopeProvider,
    private val timeShiftService: TimeShiftHandlerBase,
    private val seekService: SourceTimeSetterInterface,
    private val liveEdgeProvider: LiveEdgeProvider,
) : Disposable {
    private val scope = scopeProvider.createMainScope("LocalStartOffsetService")

    // Flag to ensure we only handle the start offset once for the initial active sources
    private var handled = false

    init {
        scope.launch {
            // Chain: raw playback states, then only Play or Playing, then nothing once handled is
            // true, then the collector that applies a live window.
            ActiveSourceFlow(
                PlayStateFlow(
                    store.playbackState.playback.flow,
                ),
            ).collect(PlaybackStateCollector())
        }

        scope.launch {
            handleActiveSourceChanges()
        }
    }

    private suspend fun handleActiveSourceChanges() {
        var activeSourceJob: Job? = null
        // Each new source id cancels the previous observer, so only the latest active source is
        // waiting for its first loaded window.
        store.playbackState.collectNonNullSourceIds { sourceId ->
            activeSourceJob?.cancel()
            activeSourceJob = scope.launch {
                observeWindowInformation(sourceId)
            }
        }
    }

    private suspend fun observeWindowInformation(sourceId: String) {
        // Skips subscribing to the source's state entirely once the offset has been handled.
        if (handled) return
        val store2 = store.getState<SourceState>(sourceId)

        store2.awaitFirstLoadedState { windowInformation ->
            // The start offset was already handled
            if (handled) return@awaitFirstLoadedState

            // Playback has not started yet
            val initialIsLiveWindow = this.getCurrentPlaybackState() == PlaybackState.Initial ||
                this.getCurrentPlaybackState() == PlaybackState.Paused

            // initialIsLiveWindow is true while the state is Initial or Paused; a live window is
            // then left to PlaybackStateCollector, which applies it on Play or Playing.
            applyWindowInformation(sourceId, windowInformation, initialIsLiveWindow)
        }
    }

    private fun applyWindowInformation(
        sourceId: String,
        windowInformation: WindowInformation,
        initialIsLiveWindow: Boolean,
    ) {
        // Before playback starts, live sources are handled once playback starts.
        if (initialIsLiveWindow && windowInformation.isLive()) return

        // Set before the pending-action check, so a pending playhead action still uses up the
        // single attempt and the offset is not retried later.
        handled = true

        // Only handle the start offset if no playback action is pending.
        if (store.playbackState.playheadMode.value != PlaybackAction.Noop) {
            return
        }

        // False means nothing was applied: no source was returned, no startOffset is configured,
        // or a non-live window has a Start reference with an offset of zero or less.
        if (!applyStartOffset(sourceId, windowInformation)) {
            if (windowInformation is LiveWindowInformation) {
                // Without a start offset, live sources start at the suggested live edge.
                val defaultStartOffset = windowInformation.startPositionInWindow -
                    windowInformation.suggestedLiveEdgeInWindow

                // Example: startPositionInWindow 80 s and suggestedLiveEdgeInWindow 90 s give -10
                // s. A result of +10 s is capped to 0, so the shift never goes forward.
                val timeShift = defaultStartOffset.toSecondsDouble().coerceAtMost(0.0)
                timeShiftService.timeShift(timeShift, userInitiated = false)
            }
        }
    }

    private fun applyStartOffset(sourceId: String, windowInformation: WindowInformation): Boolean {
        // A null result makes this return false, which leads to the live-edge default for live
        // windows.
        val source = sourceProvider.getSourceAfter(sourceId)

        if (source == null) return false

        var didHandleStartOffset = false
        val sourceConfig = source.config

        // Without an explicit reference point, live windows count from the End and other windows
        // from the Start.
        sourceConfig.options.startOffset?.let { startOffset ->
            val startOffsetTimelineReferencePoint = sourceConfig.options.startOffsetTimelineReference
                ?: if (windowInformation.isLive()) TimelineReferencePoint.End else TimelineReferencePoint.Start

            if (windowInformation.isLive()) {
                applyTimeShift(startOffset, startOffsetTimelineReferencePoint)
                // Live windows always report handled, even for reference points for which
                // applyTimeShift does nothing.
                didHandleStartOffset = true
            } else {
                didHandleStartOffset =
                    seekToStartOffset(source, windowInformation, startOffset, startOffsetTimelineReferencePoint)
            }
        }
        return didHandleStartOffset
    }

    private fun seekToStartOffset(
        source: ManagedSource,
        windowInformation: WindowInformation,
        startOffset: Double,
        timelineReferencePoint: TimelineReferencePoint,
    ) = when (timelineReferencePoint) {
        TimelineReferencePoint.Start -> {
            // Example: with a 60 s duration, an offset of 75 seeks to 60 and an offset of 20 seeks
            // to 20. An offset of 0 or less returns false and does not seek.
            if (startOffset > 0.0) {
                seekService.setPosition(
                    source,
                    startOffset.coerceIn(0.0, windowInformation.duration.toSecondsDouble()),
                    isPublic = false,
                )
                true
            } else {
                false
            }
        }

        TimelineReferencePoint.End -> {
            // Example: with a 60 s duration, an offset of -10 seeks to 50; any positive offset is
            // clamped to 0 and seeks to 60.
            val timeShiftMax = windowInformation.duration.toSecondsDouble()
            seekService.setPosition(
                source,
                timeShiftMax + startOffset.coerceAtMost(0.0),
                isPublic = false,
            )
            true
        }

        else -> true
    }

    private fun applyTimeShift(
        startOffset: Double,
        timelineReferencePoint: TimelineReferencePoint,
    ) {
        when (timelineReferencePoint) {
            TimelineReferencePoint.Start -> {
                // Negative offsets count as 0, and the sum is capped at 0. Example: maxTimeShift
                // -300 plus offset 20 gives -280, and an offset of 400 gives 0.
                val timeShift = (liveEdgeProvider.maxTimeShift + startOffset.coerceAtLeast(0.0)).coerceAtMost(0.0)
                timeShiftService.timeShift(timeShift, userInitiated = false)
            }
            TimelineReferencePoint.End -> {
                // Example: -30 gives a timeshift of -30, while any positive offset gives 0.
                timeShiftService.timeShift(startOffset.coerceAtMost(0.0), userInitiated = false)
            }
            else -> {}
        }
    }

    /**
     * Reads the current value once rather than waiting for a change.
     */
    private fun getCurrentPlaybackState(): PlaybackState = store.playbackState.playback.value

    private inner class ActiveSourceFlow(val flow: Flow<PlaybackState>) : Flow<PlaybackState> {
        override suspend fun collect(collector: FlowCollector<PlaybackState>) {
            flow.collect(ActiveSourceFilterCollector(collector))
        }

        private inner class ActiveSourceFilterCollector(val collector: FlowCollector<PlaybackState>) :
            FlowCollector<PlaybackState> {
            /**
             * The flag is read on every emission, so upstream collection continues after handling
             * but nothing more reaches the collector.
             */
            override suspend fun emit(value: PlaybackState) {
                // Stop emitting values once the start offset has been handled.
                if (!handled) {
                    collector.emit(value)
                }
            }
        }
    }

    /**
     * Holds no reference to the service, unlike the inner classes, because it only filters by
     * state value.
     */
    private class PlayStateFlow(val flow: Flow<PlaybackState>) : Flow<PlaybackState> {
        override suspend fun collect(collector: FlowCollector<PlaybackState>) {
            flow.collect(PlayStateFilterCollector(collector))
        }

        private class PlayStateFilterCollector(val collector: FlowCollector<PlaybackState>) :
            FlowCollector<PlaybackState> {
            override suspend fun emit(value: PlaybackState) {
                // Filter the flow to emit values only if the state is Play or Playing.
                if (value == PlaybackState.Play || value == PlaybackState.Playing) {
                    collector.emit(value)
                }
            }
        }
    }

    private inner class PlaybackStateCollector : FlowCollector<PlaybackState> {
        override suspend fun emit(value: PlaybackState) {
            onPlaybackStateChanged(value)
        }

        /**
         * Uses whatever source is active at this emission, and only live windows are applied.
         * Passing initialIsLiveWindow as false lets the deferral check pass.
         */
        private fun onPlaybackStateChanged(playbackState: PlaybackState) {
            // This method is only called while Play or Playing.
            val activeSourceId = store.playbackState.activeSourceId.value
            val windowInformation = store.getState<SourceState>(activeSourceId).windowInformation.value
            if (windowInformation != null && windowInformation.isLive()) {
                applyWindowInformation(activeSourceId, windowInformation, initialIsLiveWindow = false)
            }
        }
    }

    override fun dispose() {
        // Both collectors and any active source job run in this scope, so cancelling it stops all
        // of them.
        scope.cancel()
    }
}
