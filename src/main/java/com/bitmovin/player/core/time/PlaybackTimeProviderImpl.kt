/*
 * Works out the public current time, time-shift length and live edge time on every property read.
 * It reads the next source from the source provider and that source's window information from the
 * store. When no seek or time shift is pending, it also reads the player's current position. Each
 * value falls back to 0.0 when there is no source or no usable window information.
 */
package com.bitmovin.player.core.time

import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.core.factories2.toSecondsDouble
import com.bitmovin.player.core.factory.ExoPlayerWrapper
import com.bitmovin.player.core.source.SourceProvider
import com.bitmovin.player.core.state.PlaybackStateOwner
import com.bitmovin.player.core.state.SourceState
import com.bitmovin.player.core.state.getState
import com.bitmovin.player.core.playback2.PlaybackAction as PlayheadMode

/**
 * Provides the public facing playback times.
 */
internal class PlaybackTimeProviderImpl(
    private val store: PlaybackStateOwner,
    private val sourceProvider: SourceProvider,
    private val exoPlayer: ExoPlayerWrapper,
) : PlaybackTimeProvider {
    /**
     * Gives the window together with the source type only for a live window. A missing source, a
     * missing window or a known-duration window gives null, which the callers turn into 0.0.
     */
    private fun getLiveWindowAndType(): Pair<LiveWindowInformation, SourceType>? =
        sourceProvider.getNextSource()?.let { source ->
            store.getState<SourceState>(source.id).windowInformation.value?.let { windowInfo ->
                if (windowInfo is LiveWindowInformation) {
                    windowInfo to source.config.type
                } else {
                    null
                }
            }
        }

    override fun dispose() {}

    /**
     * While a seek is pending, the time stays at the seek origin, or 0.0 when that origin belongs
     * to another source. During a time shift it stays at the time-shift origin.
     */
    override val currentTime: Double
        get() = sourceProvider.getNextSource()?.let { source ->
            when (val seekMode = store.playbackState.playheadMode.value) {
                is PlayheadMode.Seek -> if (seekMode.from.sourceId != source.id) {
                    0.0
                } else {
                    seekMode.from.position
                }
                is PlayheadMode.TimeShift -> seekMode.from
                is PlayheadMode.Noop -> {
                    // Without window information the let gives null, and the outer elvis turns
                    // that into 0.0.
                    val windowInformation = store.getState<SourceState>(source.id).windowInformation.value
                    windowInformation?.let {
                        it.getLivePosition(
                            exoPlayer.getCurrentPosition(),
                            sourceType = source.config.type,
                        )
                    }
                }
            }
        } ?: 0.0

    /**
     * This property and liveEdgeTime both take toTimeForSource at position 0, so their results
     * depend on whether the source is HLS.
     */
    override val timeShiftLength: Double
        get() = getLiveWindowAndType()?.let { (windowInformation, sourceType) ->
            windowInformation.windowStartTime.let { startTime ->
                (startTime - windowInformation.sessionStartTime) -
                        windowInformation.toTimeForSource(0L, sourceType)
            }.let { it.toSecondsDouble() }
        } ?: 0.0

    override val liveEdgeTime: Double
        get() = getLiveWindowAndType()?.let { (windowInformation, sourceType) ->
            windowInformation.windowStartTime.let { startTime ->
                (startTime) - windowInformation.toTimeForSource(0L, sourceType)
            }.let { it.toSecondsDouble() }
        } ?: 0.0
}
