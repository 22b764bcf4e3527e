/*
 * Connects media-source lifecycle callbacks and the player's timeline to one source's state store
 * and listeners. A player listener caches the latest timeline and reports onPrepared once the
 * window for sourceId is found and is not a placeholder. When a media period is created, the
 * cached subtitle formats are appended to its track groups and a combined period id is resolved
 * from the cached timeline. The codec-priority selector then picks tracks, and the result is
 * forwarded, with the first such period dispatched as the active one. Listener calls run as
 * coroutines on a scope from createMainScope, and dispose detaches the player listener and cancels
 * that scope.
 */
package com.bitmovin.player.core.source2

import androidx.media3.common.Format
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.source.MediaPeriod
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.buffer.BufferTask
import com.bitmovin.player.core.events.SourceEventEmitter
import com.bitmovin.player.core.factory.ExoPlayerWrapper
import com.bitmovin.player.core.factory.findWindowForSource
import com.bitmovin.player.core.quality2.TrackChangeListener
import com.bitmovin.player.core.quality2.TrackSelectionListener
import com.bitmovin.player.core.source.SourceLifecycleListener
import com.bitmovin.player.core.state.SourceAction
import com.bitmovin.player.core.state.SourceStateOwner
import com.bitmovin.player.core.trackselection.CodecPriorityTrackSelector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class MediaSourceStateAggregator(
    private val sourceId: String,
    scopeProvider: ScopeProvider,
    private val store: SourceStateOwner,
    private val exoPlayer: ExoPlayerWrapper,
    private val sourceStateListener: SourceLifecycleListener,
    private val mediaTrackTranslator: TrackChangeListener,
    private val bufferUpdateService: BufferTask,
    private val trackSelectionTranslator: TrackSelectionListener,
    private val trackSelector: CodecPriorityTrackSelector,
    private val eventEmitter: SourceEventEmitter
) : MediaSourceController {
    /**
     * Set once the source's window is found and is not a placeholder. After that, timeline changes
     * only refresh the cached timeline, and onPrepared is not reported again.
     */
    private var isTimelineReady = false
    /**
     * Once true, player timeline events and newly created media periods are ignored.
     */
    private var isReleased = false
    /**
     * Guards the one-time SetActivePeriodId dispatch.
     */
    private var hasPreparedPeriod = false

    private val scope: CoroutineScope = scopeProvider.createMainScope("MediaSourceStateAggregator")
    /**
     * Null until the player reports a first timeline. While it is null, period creation emits a
     * warning and reports no tracks.
     */
    private var timeline: Timeline? = null
    /**
     * Filled by onFormatsChanged and appended to periods created later. Formats that arrive after
     * a period was created do not change that period.
     */
    private var subtitleFormats: List<Format> = emptyList()
    /**
     * Renderer capabilities are read once at construction, in the player's renderer order, and
     * passed to every track selection.
     */
    private val renderers = exoPlayer.getRenderers().map { it.capabilities }.toTypedArray()

    private val eventListener = object : Player.Listener {
        override fun onTimelineChanged(timeline: Timeline, reason: Int) {
            if (isReleased) return

            // Stored before the readiness check, so period creation always uses the newest
            // timeline, even after preparation.
            this@MediaSourceStateAggregator.timeline = timeline

            if (isTimelineReady) {
                return
            }

            // If the window is not in this timeline yet, readiness stays false and a later change
            // tries again. For example, a placeholder window leaves it false, and a later real
            // window sets it true and launches onPrepared.
            timeline.findWindowForSource(sourceId)?.let {
                isTimelineReady = !it.isPlaceholder

                if (isTimelineReady) {
                    scope.launch {
                        sourceStateListener.onPrepared()
                    }
                }
            }
        }
    }

    init {
        // Registered at construction and removed only in dispose.
        exoPlayer.addListener(eventListener)
    }

    override fun onTimelineChanged(mediaSource: MediaSource, timeline: Timeline) {
    }

    override fun onSourceReleased(mediaSource: MediaSource) {
        hasPreparedPeriod = true
        // Because onTimelineChanged returns early once this is set, readiness cannot become true
        // again for this instance.
        isReleased = true
        isTimelineReady = false
        scope.launch {
            sourceStateListener.onReleased()
        }
    }

    override fun onSourceCreated(mediaSource: MediaSource) {
        scope.launch {
            sourceStateListener.onLoading()
        }
    }

    override fun onMediaPeriodCreated(initialPeriodUid: Any, mediaPeriod: MediaPeriod) {
        if (isReleased) return
        // Subtitles are appended before selection, so the selector sees them as one extra track
        // group.
        val formattedGroups = SourceTrackGroupUtils.withSubtitleFormats(
            mediaPeriod.trackGroups,
            subtitleFormats
        )

        // A local copy, so the null check and the later uses refer to the same timeline.
        val timeline = timeline
        var combinedPeriodId: CombinedPeriodId? = null

        // Stays null when the window is missing or none of its periods matches initialPeriodUid.
        timeline?.findWindowForSource(sourceId)?.let {
            combinedPeriodId = SourceTrackGroupUtils.findPeriodId(timeline, initialPeriodUid, it)
        }

        // With either value missing, only a warning is emitted: no tracks are reported and no
        // active period is set.
        if (timeline == null || combinedPeriodId == null) {
            eventEmitter.emit(
                SourceEvent.Warning(
                    code = SourceWarningCode.General,
                    message = "Timing information for the source is missing. Track information might be incomplete or missing."
                )
            )
            return
        }

        // Selection runs directly in this callback; only the reporting and the store dispatch are
        // launched on the scope.
        val selectedTracks = trackSelector.selectTracks(
            renderers,
            formattedGroups,
            MediaPeriodId(combinedPeriodId!!.playlist.uid),
            timeline
        )

        scope.launch {
            mediaTrackTranslator.onSourceTracksChanged(
                combinedPeriodId!!,
                selectedTracks.tracks
            )

            // Only the first prepared period is reported as the active one
            if (!hasPreparedPeriod) {
                hasPreparedPeriod = true
                store.dispatch(SourceAction.SetActivePeriodId(sourceId, combinedPeriodId!!.playlist))
            }
        }
    }

    override fun onFormatsChanged(subtitleFormats: List<Format>) {
        this.subtitleFormats = subtitleFormats
    }

    /**
     * The key for periodUid is matched against the known periods when the coroutine runs. A Pair
     * uid is compared with each playlist part, any other uid with each source part. If nothing
     * matches, the selections are dropped.
     */
    override fun onTracksSelected(periodUid: Any, exoTrackSelections: Array<ExoTrackSelection?>) {
        scope.launch {
            val sourceKeys = store.sourceState.periods.value.keys
            val periodRef = sourceKeys
                .firstOrNull { MediaSourceKeyMatcher.matches(it, MediaSourceKey.createKey(periodUid)) }

            if (periodRef != null) {
                trackSelectionTranslator.onTrackSelectionsChanged(
                    exoTrackSelections,
                    periodRef
                )
            }
        }
    }

    override fun onPlayerReset() {
        scope.launch {
            bufferUpdateService.perform()
        }
    }

    override fun dispose() {
        exoPlayer.removeListener(eventListener)
        // Coroutines that are still pending, such as queued lifecycle reports, are cancelled along
        // with the scope.
        scope.cancel()
    }
}
