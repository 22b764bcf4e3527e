/*
 * Turns media3 metadata into source and player events. The window-aware onMetadata finds the
 * source from the window's media item and adjusts the start time for non-VOD windows. It caches
 * that time under a copy of the metadata with its presentation time unset, then emits a source
 * event. The Player.Listener onMetadata looks up that cached time, or falls back to the current
 * playback time, and emits a player event on the main scope. So the window-aware call must run
 * first for the same metadata if its adjusted time is to be reused.
 */
package com.bitmovin.player.core.metadata

import androidx.media3.common.Metadata
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.factory.ExoPlayerWrapper
import com.bitmovin.player.core.factory.sourceId
import com.bitmovin.player.core.metadata2.MetadataListener
import com.bitmovin.player.core.metadata2.toPlayerMetadata
import com.bitmovin.player.core.metadata2.toSourceMetadataParsed
import com.bitmovin.player.core.source.ManagedSource
import com.bitmovin.player.core.source.SourceProvider
import com.bitmovin.player.core.state.PlaybackStateOwner
import com.bitmovin.player.core.state.SourceState
import com.bitmovin.player.core.state.getState
import com.bitmovin.player.core.time.isVod
import com.bitmovin.player.core.time.toTimeSecondsForSource
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import androidx.media3.common.Player
import androidx.media3.common.Timeline

internal class MetadataEventRelay(
    scopeProvider: ScopeProvider,
    private val store: PlaybackStateOwner,
    private val sourceProvider: SourceProvider,
    private val eventEmitter: PlayerEventEmitter,
    private val exoPlayer: ExoPlayerWrapper,
) : MetadataListener, Player.Listener, Disposable {

    private val scope = scopeProvider.createMainScope()
    /**
     * Keys have their presentation time unset, so the same entries match between both callbacks
     * even when their presentation times differ.
     */
    private val adjustedStartTimes = mutableMapOf<Metadata, Double>()

    override fun dispose() {
        scope.cancel()
    }

    fun clearAdjustedStartTimes() {
        adjustedStartTimes.clear()
    }

    override fun onMetadata(metadata: Metadata, startTime: Double, windowIndex: Int?) {
        // Without a window index there is no source to resolve, so nothing is cached or emitted.
        if (metadata.length() == 0 || windowIndex == null) {
            return
        }

        val window = exoPlayer.getCurrentTimeline().getWindow(windowIndex, Timeline.Window())
        val source = sourceProvider.getSourceById(window.mediaItem.sourceId)
        // A null result means the source has no window information yet, so the raw start time is
        // used.
        val adjustedStartTime = adjustStartTime(startTime, source) ?: startTime
        adjustedStartTimes[MetadataUtils.resetPresentationTime(metadata)] = adjustedStartTime

        val event = metadata.toSourceMetadataParsed(adjustedStartTime)
        event?.let { source.eventEmitter.emit(it) }
    }

    private fun getStartTime(metadata: Metadata) =
        adjustedStartTimes[MetadataUtils.resetPresentationTime(metadata)]
            ?: store.playbackState.playbackTime.value

    private fun adjustStartTime(startTime: Double, source: ManagedSource): Double? {
        val windowInformation = store.getState<SourceState>(source.id).windowInformation.value ?: return null
        // VOD times are kept as they are; other windows are converted to source time according to
        // the source's configured type.
        return if (windowInformation.isVod()) {
            startTime
        } else {
            windowInformation.toTimeSecondsForSource(startTime, source.config.type)
        }
    }

    override fun onMetadata(exoMetadata: Metadata) {
        if (exoMetadata.length() == 0) {
            return
        }

        val event = exoMetadata.toPlayerMetadata(getStartTime(exoMetadata))

        event?.let {
            // After dispose cancels the scope, this launch no longer emits.
            scope.launch {
                eventEmitter.emit(it)
            }
        }
    }
}
