/*
 * Listens for PlayerState cast messages from construction on and stores each reported duration as
 * the remote duration of the active source; dispose unsubscribes.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.core.state.SourceAction
import com.bitmovin.player.core.state.PlaybackStateOwner
import com.bitmovin.player.event.PrivateCastEvent

internal class PlayerStateForwarder(
    private val store: PlaybackStateOwner,
    private val castMessagingService: CastPlaybackHandler,
) : Disposable {

    /**
     * The listener is held in a field so that dispose removes the same instance that init added.
     */
    private val playerStateListener: (PrivateCastEvent.PlayerState) -> Unit = {
        store.dispatch(
            SourceAction.SetRemoteDuration(
                store.playbackState.activeSourceId.value,
                it.playerState.duration,
            ),
        )
    }

    init {
        castMessagingService.addTypedListener(PrivateCastEvent.PlayerState::class, playerStateListener)
    }

    override fun dispose() {
        castMessagingService.removeListener(playerStateListener)
    }
}
