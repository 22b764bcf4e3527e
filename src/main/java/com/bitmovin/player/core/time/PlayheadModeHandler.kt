/*
 * Reacts to each playhead mode the store publishes, collecting them on a main scope created at
 * construction. Every new mode first syncs the playback time and then drives the player and the
 * public events. Seek and time-shift modes move the player; when they come from a public call they
 * also emit the Seek or TimeShift event and are remembered. The next Noop then emits the matching
 * Seeked or TimeShifted event and clears what was remembered. dispose cancels the scope, after
 * which no more modes are handled.
 */
package com.bitmovin.player.core.time

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.data.SeekPosition
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.factories2.toMilliseconds
import com.bitmovin.player.core.factory.ExoPlayerWrapper
import com.bitmovin.player.core.factory.findWindowIndexForSource
import com.bitmovin.player.core.source.SourceProvider
import com.bitmovin.player.core.state.PlaybackStateOwner
import com.bitmovin.player.core.state.SourceState
import com.bitmovin.player.core.state.getState
import com.bitmovin.player.core.playback2.PlaybackAction as PlayheadMode
import com.bitmovin.player.core.playback2.SeekOrigin
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class PlayheadModeHandler(
    scopeProvider: ScopeProvider,
    private val store: PlaybackStateOwner,
    private val eventEmitter: PlayerEventEmitter,
    private val sourceProvider: SourceProvider,
    private val exoPlayer: ExoPlayerWrapper,
    private val playbackTimeTranslator: PlaybackTimeTranslator,
) : Disposable {

    private fun toSeekEvent(seek: PlayheadMode.Seek): PlayerEvent.Seek {
        return PlayerEvent.Seek(
            from = SeekPosition(
                sourceProvider.getSourceById(seek.from.sourceId),
                seek.from.position
            ),
            to = SeekPosition(sourceProvider.getSourceById(seek.to.sourceId), seek.to.position),
        )
    }

    private fun toTimeShiftEvent(timeShift: PlayheadMode.TimeShift): PlayerEvent.TimeShift {
        return PlayerEvent.TimeShift(timeShift.from, timeShift.to)
    }

    /**
     * Set only for public seeks and time shifts, so internal ones never lead to a Seeked or
     * TimeShifted event. It is cleared on every Noop.
     */
    private var lastPlayheadMode: PlayheadMode? = null

    private fun processPlayheadModeChange(playheadMode: PlayheadMode) {
        // Runs before this call tells the player to seek, for every kind of mode.
        playbackTimeTranslator.syncPlaybackTime()
        when (playheadMode) {
            is PlayheadMode.Seek -> {
                if (playheadMode.origin == SeekOrigin.Public) {
                    lastPlayheadMode = playheadMode
                    eventEmitter.emit(toSeekEvent(playheadMode))
                }
                // Throws when the player's timeline has no window for the target source, so no
                // seek is issued.
                val seekToSourceWindowIndex = exoPlayer.getCurrentTimeline().findWindowIndexForSource(
                    playheadMode.to.sourceId
                )
                    ?: error("No window index found for seek target ${playheadMode.to}")
                exoPlayer.seekTo(seekToSourceWindowIndex, playheadMode.to.position.toMilliseconds())
            }

            is PlayheadMode.TimeShift -> {
                if (playheadMode.origin == SeekOrigin.Public) {
                    lastPlayheadMode = playheadMode
                    eventEmitter.emit(toTimeShiftEvent(playheadMode))
                }

                val currentSourceId = store.playbackState.activeSourceId.value
                // The cast throws if the active source has no window information or its window is
                // not live.
                val windowInformation =
                    store.getState<SourceState>(currentSourceId).windowInformation.value as LiveWindowInformation
                // Turns the target time into an offset within the window using the HLS or non-HLS
                // rule of getLiveTimeStamp. The seek then stays in the current window, with no
                // window index given.
                val position = windowInformation.getLiveTimeStamp(
                    playheadMode.to,
                    sourceType = sourceProvider.getActiveSource().config.type
                )
                exoPlayer.seekTo(position.toMilliseconds())
            }

            is PlayheadMode.Noop -> {
                // Only the mode remembered from a public call decides which completion event is
                // sent. A Noop with nothing remembered emits nothing.
                when (lastPlayheadMode) {
                    is PlayheadMode.Seek -> {
                        eventEmitter.emit(PlayerEvent.Seeked())
                    }

                    is PlayheadMode.TimeShift -> {
                        eventEmitter.emit(PlayerEvent.TimeShifted())
                    }

                    else -> {}
                }
                lastPlayheadMode = null
            }
        }
    }

    /**
     * Declared above the init block, so it is already set when that block launches the collection.
     * Initializers run in textual order, so placing it below would leave it unset there.
     */
    private val scope = scopeProvider.createMainScope()

    init {
        store.playbackState.playheadMode.asFlow()
            .onEach(::processPlayheadModeChange)
            .launchIn(scope)
    }

    override fun dispose() {
        scope.cancel()
    }
}
