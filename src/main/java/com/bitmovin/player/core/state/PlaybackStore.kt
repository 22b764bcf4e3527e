/*
 * Holds the player's playback-related values, each as a ValueState, and applies PlayerAction
 * values to them in dispatch. Only dispatch writes them, through asMutable. The source list, the
 * active source and the playback state follow rules, while the other fields are simply
 * overwritten. Preloading can only be switched on here.
 */
package com.bitmovin.player.core.state

import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.core.playback2.AudioInterruptReason
import com.bitmovin.player.core.playback2.PlaybackAction
import com.bitmovin.player.core.playback2.PlaybackState

internal class PlaybackStore(
    val sourceIds: ValueState<List<String>>,
    val activeSourceId: ValueState<String>,
    val playback: ValueState<PlaybackState> = MutableValueStateImpl(PlaybackState.Initial),
    val playbackSuppression: ValueState<AudioInterruptReason?> = MutableValueStateImpl(null),
    val playheadMode: ValueState<PlaybackAction> = MutableValueStateImpl(PlaybackAction.Noop),
    val isPreloadingEnabled: ValueState<Boolean> = MutableValueStateImpl(true),
    val playbackVideoQuality: ValueState<VideoQuality?> = MutableValueStateImpl(null),
    val playbackTime: ValueState<Double> = MutableValueStateImpl(0.0)
) : IdentifiedHolder<PlayerAction>() {
    override fun dispatch(action: PlayerAction) {
        when (action) {
            is PlayerAction.AddSourceId -> sourceIds.asMutable().update { sourceIds ->
                val index = action.index ?: sourceIds.lastIndex + 1
                // A null index appends: for [a, b], lastIndex + 1 is 2, which gives [a, b, new].
                // An index above the size makes add throw.
                sourceIds.toMutableList().apply { add(index, action.sourceId) }.toList()
            }
            is PlayerAction.RemoveSourceId -> sourceIds.asMutable().update { sourceIds -> sourceIds - action.sourceId }
            is PlayerAction.SetActiveSourceId -> {
                // The active id must already be in sourceIds, so it has to be added first;
                // otherwise an IllegalArgumentException is thrown and activeSourceId stays
                // unchanged.
                require(sourceIds.value.contains(action.sourceId)) { "Active source ID is not part of registered sources" }
                activeSourceId.asMutable().update { action.sourceId }
            }
            is PlayerAction.UpdatePlayback -> {
                // Only update `playback` if it's an allowed transition
                playback.run {
                    // A refused transition, such as Initial to Playing, leaves playback as it is
                    // and raises no error.
                    if (this.value.isUpdateAllowed(action.playback)) {
                        asMutable().update { action.playback }
                    }
                }
                // Clear `playbackSuppression` once playback is no longer paused
                playback.value.takeIf { it != PlaybackState.Paused }?.let {
                    playbackSuppression.asMutable().update { null }
                }
            }
            is PlayerAction.SetPlaybackSuppressed -> {
                playbackSuppression.asMutable().update { action.reason }
            }
            is PlayerAction.SetPlayheadMode -> playheadMode.asMutable().update { action.playheadMode }
            is PlayerAction.EnablePreloading -> isPreloadingEnabled.asMutable().update { true }
            is PlayerAction.SetPlaybackVideoQuality -> playbackVideoQuality.asMutable().update { action.quality }
            is PlayerAction.SetPlaybackTime -> playbackTime.asMutable().update { action.playbackTime }
        }
    }
}
