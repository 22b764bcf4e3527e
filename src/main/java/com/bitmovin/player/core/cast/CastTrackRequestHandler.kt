/*
 * Copies subtitle and audio track lists reported by the cast receiver into the playback state.
 * Both handlers are kept in fields so that dispose can remove the same instances that init
 * registered.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.core.state.PlaybackStateOwner
import com.bitmovin.player.core.state.SourceAction
import com.bitmovin.player.event.PrivateCastEvent

/**
 * Handles track responses from the cast receiver for various requests.
 */
internal class CastTrackRequestHandler(
    private val store: PlaybackStateOwner,
    private val castMessagingService: CastPlaybackHandler,
) : Disposable {

    /**
     * Tracks are tagged with the source id that is active when the response arrives, and the array
     * is copied into a list before dispatch.
     */
    private val subtitlesHandler = { response: PrivateCastEvent.GetAvailableSubtitles ->
        store.dispatch(
            SourceAction.SetRemoteSubtitleTracks(
                store.playbackState.activeSourceId.value,
                response.subtitleTracks.toList(),
            ),
        )
    }

    private val audioHandler = { response: PrivateCastEvent.GetAvailableAudio ->
        store.dispatch(
            SourceAction.SetRemoteAudioTracks(
                store.playbackState.activeSourceId.value,
                response.audioTracks.toList(),
            ),
        )
    }

    init {
        castMessagingService.addListenerForClass(
            PrivateCastEvent.GetAvailableSubtitles::class,
            subtitlesHandler,
        )

        castMessagingService.addListenerForClass(
            PrivateCastEvent.GetAvailableAudio::class,
            audioHandler,
        )
    }

    /**
     * Removes both listeners so that later receiver responses no longer change the store.
     */
    override fun dispose() {
        castMessagingService.removeListener(audioHandler)
        castMessagingService.removeListener(subtitlesHandler)
    }
}
