/*
 * Keeps the audio track in sync in both directions between the local source state and a cast
 * receiver. A listener takes player state events from the receiver and dispatches the reported
 * track into the active source's state. A coroutine follows the active source id and sends that
 * source's remoteSelectedAudioTrack to the receiver. Both paths share selectedAudioTrack, so a
 * track the receiver just reported is not sent back to it.
 */
package com.bitmovin.player.core.audio2

import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.cast.CastPlaybackHandler
import com.bitmovin.player.core.state.PlaybackStateOwner
import com.bitmovin.player.core.state.SourceAction
import com.bitmovin.player.core.state.SourceState
import com.bitmovin.player.core.state.getState
import com.bitmovin.player.event.PrivateCastEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Selects audio tracks on remote devices.
 */
internal class RemoteSelectedAudioTrackProcessor(
    scopeProvider: ScopeProvider,
    private val store: PlaybackStateOwner,
    private val castMessagingService: CastPlaybackHandler,
) : Disposable {

    /**
     * The last track reported by the receiver, or null before any report.
     */
    private var selectedAudioTrack: AudioTrack? = null
    private val scope = scopeProvider.createMainScope()
    /**
     * Collection for the current active source only; it is replaced on every source change.
     */
    private var remoteSession: Job? = null

    private val playerStateListener: (PrivateCastEvent.PlayerState) -> Unit = { event ->
        val audioTrack = event.playerState.audio

        if (audioTrack != selectedAudioTrack) {
            selectedAudioTrack = audioTrack
            store.dispatch(
                SourceAction.SetRemoteSelectedAudioTrack(
                    sourceId = store.playbackState.activeSourceId.value as String,
                    track = audioTrack,
                ),
            )
        }
    }

    init {
        castMessagingService.addListener(PrivateCastEvent.PlayerState::class, playerStateListener)
        scope.launch {
            continuouslySelectActiveAudioTrackOnRemoteDevice()
        }
    }

    private suspend fun continuouslySelectActiveAudioTrackOnRemoteDevice() {
        store.playbackState.activeSourceId.flow.collect { sourceId ->
            remoteSession?.cancel()
            remoteSession = scope.launch {
                store.getState<SourceState>(sourceId as String).remoteSelectedAudioTrack.flow.collect {
                    if (it != selectedAudioTrack) {
                        // A null track sends a null id.
                        castMessagingService.setAudio(it?.id)
                    }
                }
            }
        }
    }

    override fun dispose() {
        // Removing the listener stops further dispatches; cancelling the scope stops both
        // collections.
        castMessagingService.removeListener(playerStateListener)
        scope.cancel()
    }
}
