/*
 * Keeps the store's window information for one source in step with the player timeline. It
 * registers itself as a player listener when constructed and must be disposed to unregister. On
 * each timeline change it converts the source's window and reports a conversion failure as a
 * general source error instead of storing anything. It also carries the session start times over
 * from the stored value, so they stay fixed across updates.
 */
package com.bitmovin.player.core.time

import com.bitmovin.player.api.deficiency.SourceErrorCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.core.events.SourceEventEmitter
import com.bitmovin.player.core.factory.ExoPlayerWrapper
import com.bitmovin.player.core.factory.findWindowForSource
import com.bitmovin.player.core.state.SourceAction
import com.bitmovin.player.core.state.SourceState
import com.bitmovin.player.core.state.SourceStateOwner
import androidx.media3.common.Player.Listener
import androidx.media3.common.Timeline

internal class DvrWindowTracker(
    private val sourceId: String,
    private val store: SourceStateOwner,
    private val eventEmitter: SourceEventEmitter,
    private val exoPlayer: ExoPlayerWrapper,
) : Disposable, Listener {

    init {
        exoPlayer.addListener(this)
    }

    override fun dispose() {
        exoPlayer.removeListener(this)
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        val existingWindowInfo = store.sourceState.windowInformation.value
        val newWindowInfo = try {
            // A missing or placeholder window leaves the stored information unchanged.
            val window = timeline.findWindowForSource(sourceId)?.takeIf { !it.isPlaceholder } ?: return
            toWindowState(window)
        } catch (exception: Exception) {
            eventEmitter.emit(
                SourceEvent.Error(
                    SourceErrorCode.General,
                    exception.message ?: "Unable to process DVR window",
                ),
            )
            return
        }

        // Only the first stored value sets the session start times, and later conversions reuse
        // them.
        val windowInfo = existingWindowInfo?.let {
            newWindowInfo.withSessionStartTimes(
                sessionStartTime = existingWindowInfo.sessionStartTime,
                localSessionStartTime = existingWindowInfo.localSessionStartTime,
            )
        } ?: newWindowInfo

        store.dispatch(SourceAction.SetWindowInformation(sourceId, windowInfo))
    }
}
