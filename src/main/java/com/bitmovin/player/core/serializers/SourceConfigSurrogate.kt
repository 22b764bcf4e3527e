/*
 * Serializable form of a source config for kotlinx.serialization: the named keys map to private
 * constructor properties, while the url, type, poster persistence and source options are marked
 * transient and are only handed to SourceConfigSurrogateBase through its constructor. The getters
 * override the base's accessors, so the base reads whatever was decoded into this class. When
 * decoding, absent keys and every transient property take their constructor defaults. The
 * file-level suppressions and opt-ins are there for the internal and experimental serialization
 * API used here.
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
import kotlinx.serialization.Contextual
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Surrogate for a source config (written from its caller, SourceConfigSerializer, on the same
 * base and keys as OfflineSourceConfigSurrogate). The url and type go to the base's URL field of
 * that type; the poster's persistence and the start options go to the base's options.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
@SerialName("com.bitmovin.player.json.serializers.SourceConfigSurrogate")
internal class SourceConfigSurrogate(
    @Transient
    private val url: String = "",

    @Transient
    private val type: SourceType = SourceType.Progressive,

    @SerialName("title")
    private val title: String? = null,

    @SerialName("description")
    private val description: String? = null,

    @SerialName("poster")
    private val posterSource: String? = null,

    @Transient
    private val isPosterPersistent: Boolean = false,

    @Transient
    private val sourceOptions: SourceOptions? = null,

    @SerialName("subtitleTracks")
    private val subtitleTracks: List<@Contextual SubtitleTrack> = emptyList(),

    @SerialName("thumbnailTrack")
    private val thumbnailTrack: @Contextual ThumbnailTrack? = null,

    @SerialName("drm")
    @Serializable(with = DrmConfigSerializer::class)
    private val drmConfig: DrmConfig? = null,

    // Only written when it differs from the default configuration
    @SerialName("vr")
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    private val vrConfig: @Contextual VrConfig = VrConfig(),

    @SerialName("videoCodecPriority")
    private val videoCodecPriority: List<String> = emptyList(),

    @SerialName("audioCodecPriority")
    private val audioCodecPriority: List<String> = emptyList(),

    @SerialName("metadata")
    private val metadata: Map<String, String>? = null,
) : SourceConfigSurrogateBase(url, type, posterSource, isPosterPersistent, sourceOptions) {

    /**
     * Title and description default to null, so an absent key reads back as null through these
     * overrides.
     */
    override fun getTitle() = title

    override fun getDescription() = description

    /**
     * Not an override, unlike its neighbours; the same poster value also goes to the base
     * constructor.
     */
    fun getPosterSource() = posterSource

    /**
     * Defaults to an empty list, so this is never null even when the key is missing.
     */
    override fun getSubtitleTracks() = subtitleTracks

    override fun getThumbnailTrack() = thumbnailTrack

    /**
     * Written and read through DrmConfigSerializer, named on the property, rather than a
     * contextual lookup.
     */
    override fun getDrm() = drmConfig

    /**
     * When vrConfig equals a fresh VrConfig() the key is left out on encode, and decoding without
     * the key yields VrConfig() again, so the default survives a round trip.
     */
    override fun getVr() = vrConfig

    override fun getVideoCodecPriority() = videoCodecPriority

    /**
     * The base names this accessor with a Value suffix, unlike getVideoCodecPriority.
     */
    override fun getAudioCodecPriorityValue() = audioCodecPriority

    /**
     * Null rather than an empty map when the key is absent.
     */
    override fun getMetadata() = metadata
}
