/*
 * Actions handled by PlaybackStore dispatch, with one branch per subclass; the data classes give
 * value equality, and EnablePreloading is a single shared object.
 */
package com.bitmovin.player.core.state

import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.core.playback2.AudioInterruptReason
import com.bitmovin.player.core.playback2.PlaybackAction
import com.bitmovin.player.core.playback2.PlaybackState

internal sealed class PlayerAction : Action() {
    /**
     * A null index means append at the end of the list.
     */
    data class AddSourceId(val sourceId: String, val index: Int?) : PlayerAction()
    data class SetActiveSourceId(val sourceId: String) : PlayerAction()
    data class RemoveSourceId(val sourceId: String) : PlayerAction()
    data class UpdatePlayback(val playback: PlaybackState) : PlayerAction()
    /**
     * Unless overridden, children hold one UpdatePlayback to Paused, so the suppression comes with
     * a pause request.
     */
    data class SetPlaybackSuppressed(val reason: AudioInterruptReason, override val children: List<PlayerAction> = listOf(UpdatePlayback(PlaybackState.Paused))) : PlayerAction()
    data class SetPlayheadMode(val playheadMode: PlaybackAction) : PlayerAction()

    data class SetPlaybackVideoQuality(val quality: VideoQuality) : PlayerAction()
    data class SetPlaybackTime(val playbackTime: Double) : PlayerAction()
    object EnablePreloading : PlayerAction()
}
