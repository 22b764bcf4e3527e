package com.bitmovin.player.core.time

import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.factories2.ConnectionMonitor
import com.bitmovin.player.core.factories2.resolveCurrentTime
import com.bitmovin.player.core.factories2.toSecondsDouble
import com.bitmovin.player.core.factory.ExoPlayerWrapper
import com.bitmovin.player.core.state.PlaybackStateOwner
import com.bitmovin.player.core.state.SourceState
import com.bitmovin.player.core.state.getState
import com.bitmovin.player.core.state.collectNonNullSourceIds
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

/**
 * An implementation of [LiveEdgeProvider] that captures the first live window of each active source
 * and lets the live edge slide forward with the time elapsed since that capture.
 */
internal class DefaultLiveEdgeProvider(
    private val store: PlaybackStateOwner,
    private val exoPlayer: ExoPlayerWrapper,
    private val timeProvider: ConnectionMonitor,
    scopeProvider: ScopeProvider,
    private val playerConfig: PlayerConfig
) : LiveEdgeProvider {
    private var liveEdgeAnchor: LiveEdgeCapture? = null
    
    private val scope = scopeProvider.createMainScope()

    init {
        var captureJob: Job? = null
        scope.launch {
            store.playbackState.collectNonNullSourceIds { sourceId ->
                captureJob?.cancel()
                // Reset before capturing again, so a new source never slides its edge from the
                // previous source's anchor.
                liveEdgeAnchor = null
                // Kept so the next source id change cancels a capture still waiting on the old
                // source.
                captureJob = scope.launch {
                    val sourceStore = store.getState<SourceState>(sourceId)
                    collectPlayerState(sourceStore)
                }
            }
        }
    }

    private suspend fun collectPlayerState(sourceStore: SourceState) {
        // Only the first live window is captured; later window updates do not move the anchor.
        sourceStore.windowInformation.asFlow()
            .filterIsInstance<LiveWindowInformation>()
            .take(1)
            .collect { liveWindowInformation -> liveEdgeAnchor = LiveEdgeCapture.fromWindowInformation(liveWindowInformation) }
    }

    override val liveEdgeOffset: Double
        get() {
            // Yields 0.0 whenever the active source's window is not live.
            return liveStateFilter()?.let {
                computeSlidingLiveEdge(it).toSecondsDouble()
            } ?: 0.0
        }

    override val maxTimeShift: Double
        get() {
            return liveStateFilter()
                ?.takeIf { playerConfig.playbackConfig.isTimeShiftEnabled }
                ?.let { (-it.suggestedLiveEdgeInWindow).toSecondsDouble() }
                ?.takeIf { it <= playerConfig.liveConfig.minTimeShiftBufferDepth }
                ?: 0.0
        }

    override val liveLatency: Double
        get() = liveStateFilter()?.let {
            (exoPlayer.getCurrentPosition() - computeSlidingLiveEdge(it)).toSecondsDouble()
        } ?: 0.0

    override fun dispose() {
        scope.cancel()
    }

    /**
     * Moves the captured live edge forward by the time elapsed since it was captured,
     * or uses the suggested live edge of the window when nothing was captured yet.
     */
    private fun computeSlidingLiveEdge(liveWindow: LiveWindowInformation): Long {
        val anchor = liveEdgeAnchor ?: return liveWindow.suggestedLiveEdgeInWindow

        val currentTime = timeProvider.resolveCurrentTime(liveWindow.elapsedRealTimeEpochOffset)
        // With timestamp 100000, epochOffset 5000 and currentTime 8000, this gives 103000; a
        // window start of 40000 then yields 63000, which toSecondsDouble turns into 63.0 if the
        // unit is milliseconds.
        val relativeCurrentTime = (currentTime - anchor.captureTimestamp) + anchor.defaultPositionInSession
        return relativeCurrentTime - liveWindow.getRelativeWindowStartTime()
    }

    /**
     * Returns the window information of the active source if it is a live window, null otherwise.
     */
    private fun liveStateFilter(): LiveWindowInformation? {
        val sourceId = store.playbackState.activeSourceId.value
        return store.getState<SourceState>(sourceId).windowInformation.value as? LiveWindowInformation
    }
}
