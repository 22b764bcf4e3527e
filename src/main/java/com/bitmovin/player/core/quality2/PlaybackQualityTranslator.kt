/*
 * Tracks the video quality being played and reports changes as events. ExoPlayer video input
 * format changes and active-source switches both become SetPlaybackVideoQuality actions on the
 * store, with the format converted against the active source's config. A separate collector on the
 * store's playback video quality emits VideoPlaybackQualityChanged with the previous and new
 * values. Construction registers the analytics listener and starts both collectors on a main
 * scope, and dispose stops all three.
 */
package com.bitmovin.player.core.quality2

import androidx.media3.common.Format
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.analytics.AnalyticsListener
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.factory.ExoPlayerWrapper
import com.bitmovin.player.core.quality.toVideoQuality
import com.bitmovin.player.core.source.SourceProvider
import com.bitmovin.player.core.state.PlayerAction
import com.bitmovin.player.core.state.PlaybackStateOwner
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

internal class PlaybackQualityTranslator(
    scopeProvider: ScopeProvider,
    private val store: PlaybackStateOwner,
    private val sourceProvider: SourceProvider,
    private val eventEmitter: PlayerEventEmitter,
    private val exoPlayer: ExoPlayerWrapper,
) : Disposable {
    private val scope = scopeProvider.createMainScope()
    private var disposed = false
    /**
     * The last quality reported, used as the old value of the next event. It starts as null, so
     * the first event has a null old value.
     */
    private var videoQuality: VideoQuality? = null

    private fun observePlaybackState() {
        scope.launch {
            store
                .playbackState
                .playbackVideoQuality
                .stateFlow
                // Skip the current value
                .drop(1)
                .collect { newQuality ->
                    eventEmitter.emit(PlayerEvent.VideoPlaybackQualityChanged(videoQuality, newQuality))

                    // Updated only after emitting, so each event carries the previous value.
                    videoQuality = newQuality
                }
        }
    }

    private fun observeActiveSourceChanges() {
        scope.launch {
            store
                .playbackState
                .activeSourceId
                .stateFlow
                .collect {
                    // A source switch while ExoPlayer has no video format dispatches nothing.
                    val videoFormat = exoPlayer.getVideoFormat() ?: return@collect

                    store.dispatch(
                        PlayerAction.SetPlaybackVideoQuality(
                            videoFormat.toVideoQuality(currentSourceConfig),
                        ),
                    )
                }
        }
    }

    private val currentSourceConfig: SourceConfig
        get() {
            // Resolved on every access, so the config always belongs to the source that is active
            // at that moment.
            val currentSourceId = store.playbackState.activeSourceId.value
            val source = sourceProvider.getSourceById(currentSourceId)

            return source.config
        }

    private val analyticsListener = object : AnalyticsListener {
        override fun onVideoInputFormatChanged(
            eventTime: AnalyticsListener.EventTime,
            format: Format,
            decoderReuseEvaluation: DecoderReuseEvaluation?,
        ) {
            // Callbacks that arrive after dispose are ignored.
            if (disposed) return

            // Only handle format changes of the current window
            if (eventTime.currentWindowIndex != eventTime.windowIndex) return

            store.dispatch(PlayerAction.SetPlaybackVideoQuality(format.toVideoQuality(currentSourceConfig)))
        }
    }

    /**
     * The listener is attached before the collectors start, and the collectors run on the main
     * scope that dispose cancels.
     */
    init {
        exoPlayer.addAnalyticsListener(analyticsListener)

        observeActiveSourceChanges()
        observePlaybackState()
    }

    override fun dispose() {
        disposed = true
        exoPlayer.removeAnalyticsListener(analyticsListener)
        scope.cancel()
    }
}
