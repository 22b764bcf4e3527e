/*
 * Serializable base for source config surrogates that stores the stream URL in whichever of four
 * format fields matches the source type, together with an options container. The start offset and
 * poster persistence are copied into that container. Subclasses supply title, tracks, DRM and the
 * other values through abstract getters, and these getters are not serialized properties of this
 * base.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.drm.DrmConfig
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack
import com.bitmovin.player.api.source.SourceOptions
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.api.vr.VrConfig
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.json.serializers.SourceConfigSurrogateBase")
internal sealed class SourceConfigSurrogateBase() {

    // Elements are only written when they differ from their defaults.
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    var dash: String? = null
        /**
         * The setter is private, so only this class's constructor can assign the URL fields.
         */
        private set
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    var hls: String? = null
        private set
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    var smooth: String? = null
        private set
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    var progressive: String? = null
        private set

    @EncodeDefault(EncodeDefault.Mode.NEVER)
    @Serializable(with = SourceOptionsContainer.SourceOptionsSurrogateSerializer::class)
    var options = SourceOptionsContainer()
        private set

    /**
     * The source type selects the single field that receives the URL. For example, type Hls with
     * url "a.m3u8" sets hls and leaves dash, smooth and progressive null, so only hls is written.
     * A null type, or a type not listed, stores no URL at all.
     */
    constructor(
        url: String?,
        type: SourceType?,
        posterString: String?,
        isPersistentPoster: Boolean,
        sourceOptions: SourceOptions?,
    ) : this() {
        when (type) {
            SourceType.Progressive -> progressive = url
            SourceType.Smooth -> smooth = url
            SourceType.Hls -> hls = url
            SourceType.Dash -> dash = url
            else -> {}
        }

        // The poster string is only a presence check: its text is not stored here, and
        // persistentPoster is set only when a poster exists.
        posterString?.let {
            options.persistentPoster = isPersistentPoster
        }
        // Without source options, the start offset fields keep the container's own defaults.
        sourceOptions?.also {
            options.startOffset = sourceOptions.startOffset
            options.startOffsetTimelineReference = sourceOptions.startOffsetTimelineReference
        }
    }

    /**
     * The remaining source data comes from subclasses through these getters.
     */
    abstract fun getTitle(): String?

    abstract fun getDescription(): String?

    abstract fun getSubtitleTracks(): List<SubtitleTrack>

    abstract fun getThumbnailTrack(): ThumbnailTrack?

    abstract fun getDrm(): DrmConfig?

    abstract fun getVr(): VrConfig

    abstract fun getVideoCodecPriority(): List<String>

    abstract fun getAudioCodecPriorityValue(): List<String>

    abstract fun getMetadata(): Map<String, String>?
}
