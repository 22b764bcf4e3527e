/*
 * Turns a position request into a Seek playhead mode dispatched to the store, which
 * PlayheadModeHandler then acts on. The seek starts at the active source and its current playback
 * time and targets the given source.
 */
package com.bitmovin.player.core.time

import com.bitmovin.player.core.source.ManagedSource
import com.bitmovin.player.core.state.PlaybackStateOwner
import com.bitmovin.player.core.state.PlayerAction
import com.bitmovin.player.core.state.SourceState
import com.bitmovin.player.core.state.getState
import com.bitmovin.player.core.playback2.PlaybackAction as PlayheadMode
import com.bitmovin.player.core.playback2.PlayheadPosition
import com.bitmovin.player.core.playback2.SeekOrigin

internal class SourceTimeSetter(
    private val store: PlaybackStateOwner
) : SourceTimeSetterInterface {
    private fun getCurrentSourceId() = store.playbackState.activeSourceId.value

    private fun getLiveWindowInfo(id: String) = store.getState<SourceState>(id).windowInformation.value

    override fun setPosition(to: ManagedSource, position: Double, isPublic: Boolean) {
        val currentSourceId = getCurrentSourceId()
        // A missing window counts as not live, so the seek goes ahead. Seeks into a live source
        // that is not the active one also go ahead.
        if (currentSourceId == to.id && getLiveWindowInfo(to.id)?.isLive() == true) {
            // Seeking within the currently playing live source is ignored
            return
        }
        // Negative targets are clamped, so -2.5 becomes 0.0. The origin flag decides whether
        // PlayheadModeHandler emits the public Seek and Seeked events.
        store.dispatch(
            PlayerAction.SetPlayheadMode(
                PlayheadMode.Seek(
                    PlayheadPosition(
                        currentSourceId,
                        store.playbackState.playbackTime.value
                    ),
                    PlayheadPosition(
                        to.id,
                        position.coerceAtLeast(0.0)
                    ),
                    if (isPublic) SeekOrigin.Public else SeekOrigin.Internal
                )
            )
        )
    }
}
