package com.bitmovin.player.api.source

import com.bitmovin.analytics.api.SourceMetadata
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.thumbnail.Thumbnail
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.core.source.createSource
import kotlin.reflect.KClass

/**
 * A media source the player plays: its config, loading state, tracks and qualities, and the
 * source events it emits.
 */
public interface Source {
    val id: String

    val config: SourceConfig

    val isActive: Boolean

    val isAttachedToPlayer: Boolean

    val loadingState: LoadingState

    val duration: Double

    fun <E : SourceEvent> on(eventClass: KClass<E>, action: (E) -> Unit)

    fun <E : SourceEvent> off(eventClass: KClass<E>, action: (E) -> Unit)

    fun <E : SourceEvent> off(action: (E) -> Unit)

    fun <E : SourceEvent> next(eventClass: KClass<E>, action: (E) -> Unit)

    val availableVideoQualities: List<VideoQuality>

    val selectedVideoQuality: VideoQuality?

    fun setVideoQuality(qualityId: String)

    val availableAudioTracks: List<AudioTrack>

    val selectedAudioTrack: AudioTrack?

    fun setAudioTrack(trackId: String)

    val availableAudioQualities: List<AudioQuality>

    val selectedAudioQuality: AudioQuality?

    fun setAudioQuality(qualityId: String)

    val availableSubtitleTracks: List<SubtitleTrack>

    val selectedSubtitleTrack: SubtitleTrack?

    fun setSubtitleTrack(trackId: String?)

    fun removeSubtitleTrack(trackId: String)

    fun getThumbnail(time: Double): Thumbnail?

    companion object {
        /**
         * Creates a source for the given config; it is not attached to any player until loaded.
         */
        @JvmStatic
        fun create(sourceConfig: SourceConfig): Source = createSource(sourceConfig)

        /**
         * Creates a source for the given config with analytics attached under the given metadata.
         */
        @JvmStatic
        fun create(sourceConfig: SourceConfig, sourceMetadata: SourceMetadata): Source =
            com.bitmovin.player.analytics.plugin.createSource(sourceConfig, sourceMetadata)
    }
}
