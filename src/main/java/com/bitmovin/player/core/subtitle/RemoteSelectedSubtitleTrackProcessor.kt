package com.bitmovin.player.core.subtitle

import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.cast.CastPlaybackHandler
import com.bitmovin.player.core.state.PlaybackStateOwner
import com.bitmovin.player.core.state.SourceAction
import com.bitmovin.player.core.state.SourceState
import com.bitmovin.player.core.state.getState
import com.bitmovin.player.event.PrivateCastEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Processor responsible for keeping the subtitle track selection in sync with a cast device.
 * It listens to the active subtitle track on the remote device and updates the local state accordingly.
 * It also ensures that when a subtitle track is selected on the local device, that information is sent to the remote device.
 *
 * 1. Listen to the remote selected subtitle track of the active source in the local store.
 * 2. When it differs from the track last reported by the remote device, send a setSubtitle command to the remote device.
 * 3. Continuously listen to the player state events received from the remote device.
 * 4. Update the local store's remoteSelectedSubtitleTrack state based on these events.
 */
internal class RemoteSelectedSubtitleTrackProcessor(
    scopeProvider: ScopeProvider,
    private val store: PlaybackStateOwner,
    private val castMessagingService: CastPlaybackHandler,
) : Disposable {

    private val scope: CoroutineScope = scopeProvider.createMainScope()
    private var subtitleJob: Job? = null

    /**
     * Local mirror of an active subtitle track.
     * This is used to prevent issuing setSubtitle commands for the
     * state that originates from remote interactions.
     */
    private var selectedSubtitleTrack: SubtitleTrack? = null

    /**
     * The remote "off" track is mapped to null, so it compares equal to a cleared local selection.
     */
    private val playerStateListener = { playerStateEvent: PrivateCastEvent.PlayerState ->
        val subtitle = playerStateEvent.playerState.subtitle
            ?.takeIf { it != SubtitleTrackDefaults.offTrack }
        if (subtitle != selectedSubtitleTrack) {
            // Record the remote value before dispatching, so the store collector sees an equal
            // value and skips the setSubtitle call.
            selectedSubtitleTrack = subtitle
            store.dispatch(
                action = SourceAction.SetRemoteSelectedSubtitleTrack(
                    sourceId = store.playbackState.activeSourceId.value as String,
                    subtitleTrack = subtitle,
                ),
            )
        }
    }

    init {
        // The listener is registered before the collector starts, so remote updates arriving early
        // still set the mirror.
        castMessagingService.addListener(PrivateCastEvent.PlayerState::class, playerStateListener)

        scope.launch {
            continuouslySelectActiveSubtitleOnRemoteDevice()
        }
    }

    private suspend fun continuouslySelectActiveSubtitleOnRemoteDevice() {
        // Each active source change cancels the previous source's collector, so only one source's
        // selection is ever forwarded.
        store.playbackState.activeSourceId.asFlow().collect { sourceId ->
            subtitleJob?.cancel()

            subtitleJob = scope.launch {
                store.getState<SourceState>(sourceId).remoteSelectedSubtitleTrack.asFlow()
                    .collect { subtitle ->
                        if (subtitle != selectedSubtitleTrack) {
                            // Only a local selection that differs from the last remote-reported
                            // track is sent, so a track that arrived from the device is not echoed
                            // back. A null track sends a null id.
                            castMessagingService.setSubtitle(subtitle?.id)
                        }
                    }
            }
        }
    }

    override fun dispose() {
        castMessagingService.removeListener(playerStateListener)
        // Cancelling the scope also stops the per-source job, since it was launched in the same
        // scope.
        scope.cancel()
    }
}
