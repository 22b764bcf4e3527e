@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.drm.DrmConfig
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack
import com.bitmovin.player.api.source.SourceOptions
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.api.vr.VrConfig
import java.io.File
import kotlinx.serialization.Contextual
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Transient properties get their defaults when decoded, so a read-back object has an empty url, a
 * Progressive type and null options and files. Title, thumbnailTrack, drmId and
 * isRestrictToOffline have no defaults, so the decoder requires each of them in the input. The DRM
 * config uses DrmConfigSerializer, and the list and track types need contextual serializers
 * registered in the format's module.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
@SerialName("com.bitmovin.player.json.serializers.OfflineSourceConfigSurrogate")
internal class OfflineSourceConfigSurrogate(
    @Transient
    private val url: String = "",

    @Transient
    private val type: SourceType = SourceType.Progressive,

    @SerialName("title")
    private val title: String?,

    @SerialName("description")
    private val description: String? = null,

    @SerialName("poster")
    private val poster: String? = null,

    @SerialName("isPersistentPoster")
    private val isPersistentPoster: Boolean = false,

    @Transient
    private val sourceOptions: SourceOptions? = null,

    @SerialName("subtitleTracks")
    private val subtitleTracks: List<@Contextual SubtitleTrack> = emptyList(),

    @SerialName("thumbnailTrack")
    private val thumbnailTrack: @Contextual ThumbnailTrack?,

    @SerialName("drm")
    @Serializable(with = DrmConfigSerializer::class)
    private val drm: DrmConfig? = null,

    // Only written when it differs from the default configuration
    @SerialName("vr")
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    private val vr: @Contextual VrConfig = VrConfig(),

    @SerialName("videoCodecPriority")
    private val videoCodecPriority: List<String> = emptyList(),

    @SerialName("audioCodecPriority")
    private val audioCodecPriority: List<String> = emptyList(),

    @SerialName("metadata")
    private val metadata: Map<String, String>? = null,

    @SerialName("drm_key")
    private val drmId: ByteArray?,

    @Transient
    private val cacheDirectory: File? = null,

    @Transient
    private val trackStateFile: File? = null,

    @SerialName("restrict_to_offline")
    private val isRestrictToOffline: Boolean,
) : SourceConfigSurrogateBase(url, type, poster, isPersistentPoster, sourceOptions) {

    // Absolute paths are stored in place of the transient file references
    @SerialName("cache_dir")
    private val cacheDir: String? = cacheDirectory?.absolutePath

    // When trackStateFile is null the path is null; for example, a file at /data/x/state gives
    // "/data/x/state".
    @SerialName("state_file")
    private val stateFile: String? = trackStateFile?.absolutePath

    // This getter and the overrides below supply the base class with this surrogate's stored
    // values.
    override fun getTitle() = title

    override fun getDescription() = description

    override fun getSubtitleTracks() = subtitleTracks

    override fun getThumbnailTrack() = thumbnailTrack

    override fun getDrm() = drm

    override fun getVr() = vr

    override fun getVideoCodecPriority() = videoCodecPriority

    override fun getAudioCodecPriorityValue() = audioCodecPriority

    override fun getMetadata() = metadata

    // Returns the raw bytes written under "drm_key", or null.
    fun getDrmIdValue() = drmId

    fun getRestrictToOfflineValue() = isRestrictToOffline

    // Returns a path string rather than a File, because the File itself is transient.
    fun getCacheDirPathValue() = cacheDir

    fun getStateFilePathValue() = stateFile
}
