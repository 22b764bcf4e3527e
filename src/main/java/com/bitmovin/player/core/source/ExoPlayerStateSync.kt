/*
 * Translates ExoPlayer listener callbacks into playback actions dispatched to the store and into
 * public player events. Each callback feeds handlePlayWhenReady, which chooses between playing,
 * paused and suppressed, and handlePlaybackState, which maps the ready, buffering and ended
 * states. Both read the store's current playback before dispatching, so Play, Paused and Ready
 * events fire only on transitions. While a cast connection is connecting or connected every
 * callback is ignored, and after dispose the listener is removed and any later callback returns
 * early.
 */
package com.bitmovin.player.core.source

import androidx.media3.common.Player
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.core.connection.isConnectingOrConnected
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.factory.ExoPlayerWrapper
import com.bitmovin.player.core.playback2.AudioInterruptReason
import com.bitmovin.player.core.playback2.PlaybackState as Playback
import com.bitmovin.player.core.playback2.PlaybackAction
import com.bitmovin.player.core.playback2.isActive
import com.bitmovin.player.core.state.PlayerAction
import com.bitmovin.player.core.state.PlaybackStateOwner

/**
 * Component responsible for mapping ExoPlayer specific state to the
 * player API layer state.
 * This is done by listening to the ExoPlayer callbacks and mapping them
 * to the public player state and events.
 */
internal class ExoPlayerStateSync(
    private val store: PlaybackStateOwner,
    private val eventEmitter: PlayerEventEmitter,
    private val exoPlayer: ExoPlayerWrapper,
) : Disposable {

    /**
     * Set on the first STATE_READY, so the Ready event is emitted at most once per instance.
     */
    private var readyEmitted = false

    /**
     * Read live from the store on each access, so a value read before a dispatch can differ from
     * one read after it.
     */
    private val playbackState2 get() = store.playbackState.playback.value

    private val currentTime get() = store.playbackState.playbackTime.value

    /**
     * Current playhead mode; it is compared before and after state handling and tells internal
     * buffering apart from other buffering.
     */
    private val playbackReasonState get() = store.playbackState.playheadMode.value

    private val playerListener = object : Player.Listener {
        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, @Player.PlayWhenReadyChangeReason reason: Int) {
            if (disposed || store.playerState.connectionState.value.isConnectingOrConnected) return

            // User-requested changes skip the play/pause mapping; for them only the ExoPlayer
            // state is re-evaluated.
            if (reason != Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST) {
                handlePlayWhenReady(playWhenReady, exoPlayer.getPlaybackState(), exoPlayer.getPlaybackSuppressionReason())
            }
            handlePlaybackState(exoPlayer.getPlaybackState())
        }

        override fun onPlaybackStateChanged(@Player.State playbackState: Int) {
            if (disposed || store.playerState.connectionState.value.isConnectingOrConnected) return

            // Snapshot taken so that, once ready, a mode left unchanged by handling is reset to
            // Noop; for example, after a non-internal Seek buffering does not become Stalled, but
            // after READY resets the mode to Noop, later buffering does.
            val actionBeforePause = playbackReasonState
            handlePlaybackState(playbackState)
            if (playbackState == Player.STATE_READY && playbackReasonState == actionBeforePause) {
                store.dispatch(PlayerAction.SetPlayheadMode(PlaybackAction.Noop))
            }
        }

        override fun onPlaybackSuppressionReasonChanged(@Player.PlaybackSuppressionReason playbackSuppressionReason: Int) {
            if (disposed || store.playerState.connectionState.value.isConnectingOrConnected) return

            // Suppression can start or stop without a play-when-ready change, so the full
            // play/pause mapping is repeated with the new reason.
            handlePlayWhenReady(exoPlayer.getPlayWhenReady(), exoPlayer.getPlaybackState(), playbackSuppressionReason)
        }
    }

    /**
     * Set by dispose; the listener checks it so callbacks delivered after disposal do nothing.
     */
    private var disposed = false

    init {
        exoPlayer.addListener(playerListener)
        // Syncs with ExoPlayer's state at construction; play-when-ready is handled first, so an
        // active playback already exists when a READY state promotes it to Playing.
        handlePlayWhenReady(exoPlayer.getPlayWhenReady(), exoPlayer.getPlaybackState(), exoPlayer.getPlaybackSuppressionReason())
        handlePlaybackState(exoPlayer.getPlaybackState())
    }

    private fun handlePlayWhenReady(
        playWhenReady: Boolean,
        @Player.State playbackState: Int,
        @Player.PlaybackSuppressionReason playbackSuppressionReason: Int,
    ) {
        // Whether playback was active before this call; Play is emitted only when it was not, and
        // Paused only when it was.
        val playback = playbackState2.isActive
        // Playback starts only with play-when-ready set and no suppression; suppression with
        // play-when-ready set still goes to the else branch.
        if (playWhenReady && playbackSuppressionReason == Player.PLAYBACK_SUPPRESSION_REASON_NONE) {
            store.dispatch(PlayerAction.UpdatePlayback(Playback.Play))
            if (!playback) eventEmitter.emit(PlayerEvent.Play(currentTime))

            // Playback is already ready, so it is playing right away.
            if (playbackState == Player.STATE_READY) {
                store.dispatch(PlayerAction.UpdatePlayback(Playback.Playing))
            }
        } else {
            // A suppression reason takes precedence over a plain pause, so play-when-ready false
            // combined with a transient focus loss is recorded as suppressed, not Paused.
            val action = when (playbackSuppressionReason) {
                Player.PLAYBACK_SUPPRESSION_REASON_NONE -> PlayerAction.UpdatePlayback(Playback.Paused)

                Player.PLAYBACK_SUPPRESSION_REASON_TRANSIENT_AUDIO_FOCUS_LOSS -> {
                    PlayerAction.SetPlaybackSuppressed(AudioInterruptReason.TransientAudioFocusLoss)
                }

                Player.PLAYBACK_SUPPRESSION_REASON_UNSUITABLE_AUDIO_ROUTE -> {
                    PlayerAction.SetPlaybackSuppressed(AudioInterruptReason.UnsuitableAudioRoute)
                }

                else -> {
                    // Reasons not listed above produce a general warning and are recorded as
                    // Unknown.
                    eventEmitter.emit(
                        PlayerEvent.Warning(
                            message = "Unknown playback suppression reason detected",
                            code = PlayerWarningCode.General,
                        ),
                    )
                    PlayerAction.SetPlaybackSuppressed(AudioInterruptReason.Unknown)
                }
            }

            store.dispatch(action)

            if (playback) {
                eventEmitter.emit(PlayerEvent.Paused(currentTime))
            }
        }
    }

    private fun handlePlaybackState(@Player.State playbackState: Int) {
        val playback = playbackState2.isActive
        when (playbackState) {
            Player.STATE_READY -> {
                if (!readyEmitted) {
                    readyEmitted = true
                    eventEmitter.emit(PlayerEvent.Ready())
                }

                // An active playback becomes playing once the player is ready.
                if (playback) {
                    store.dispatch(PlayerAction.UpdatePlayback(Playback.Playing))
                }
            }

            Player.STATE_BUFFERING -> {
                // Only an active playback that buffers for an internal reason counts as stalled.
                if (playbackReasonState.isInternal() && playback) {
                    store.dispatch(PlayerAction.UpdatePlayback(Playback.Stalled))
                }
            }

            // Ended maps to Finished whatever the previous playback was; STATE_IDLE produces no
            // action.
            Player.STATE_ENDED -> {
                store.dispatch(PlayerAction.UpdatePlayback(Playback.Finished))
            }
        }
    }

    override fun dispose() {
        // The flag is set before the listener is removed, so any callback delivered after this
        // point returns early.
        disposed = true
        exoPlayer.removeListener(playerListener)
    }
}
