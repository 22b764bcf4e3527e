package com.bitmovin.player.event

import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.core.events.TimestampedEvent

/**
 * The player's private cast events, passed between its cast parts through the cast event emitter
 * and never shown to the app. Only the events raised by the parts in the build are here yet.
 */
internal sealed class PrivateCastEvent : TimestampedEvent() {
    /** The cast session is ending; local playback may take over. */
    object CastStopping : PrivateCastEvent()

    /** The receiver's latest playback state. */
    class PlayerState(val playerState: com.bitmovin.player.casting.PlayerState) : PrivateCastEvent()

    /** The audio tracks the receiver offers. */
    class GetAvailableAudio(val audioTracks: Array<AudioTrack>) : PrivateCastEvent()

    /** The subtitle tracks the receiver offers. */
    class GetAvailableSubtitles(val subtitleTracks: Array<SubtitleTrack>) : PrivateCastEvent()

    /** The video qualities the receiver offers. */
    class GetAvailableVideoQualities(val videoQualities: Array<VideoQuality?>) : PrivateCastEvent()

    /** The receiver switched video quality; ids of the old and new quality. */
    class RemoteVideoQualityChanged(val sourceQualityId: String?, val targetQualityId: String?) : PrivateCastEvent()

    /** The audio qualities the receiver offers. */
    class GetAvailableAudioQualities(val audioQualities: Array<AudioQuality?>) : PrivateCastEvent()

    /** The receiver switched audio quality; ids of the old and new quality. */
    class RemoteAudioQualityChanged(val sourceQualityId: String?, val targetQualityId: String?) : PrivateCastEvent()
}
