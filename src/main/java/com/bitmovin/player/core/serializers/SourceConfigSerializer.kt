/*
 * Converts SourceConfig to and from SourceConfigSurrogate, which is the value actually encoded and
 * decoded. deserialize decodes the surrogate, takes url and type together from toSource() and
 * fills the other fields from its getters. serialize passes the config's values into the
 * surrogate's constructor. The two directions are not mirror images: labelingConfig is never
 * written and always comes back as a new default LabelingConfig.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.media.LabelingConfig
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceOptions
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object SourceConfigSerializer : KSerializer<SourceConfig> {
    override val descriptor: SerialDescriptor = SourceConfigSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): SourceConfig {
        val surrogate = decoder.decodeSerializableValue(SourceConfigSurrogate.serializer())
        // url and type are destructured from one toSource() result, so both come from the same
        // derivation.
        val (url, type) = surrogate.toSource()
        return SourceConfig(
            url = url,
            type = type,
            title = surrogate.getTitle(),
            description = surrogate.getDescription(),
            posterSource = surrogate.getPosterSource(),
            isPosterPersistent = surrogate.options.persistentPoster ?: false,
            subtitleTracks = surrogate.getSubtitleTracks(),
            thumbnailTrack = surrogate.getThumbnailTrack(),
            drmConfig = surrogate.getDrm(),
            labelingConfig = LabelingConfig(),
            vrConfig = surrogate.getVr(),
            videoCodecPriority = surrogate.getVideoCodecPriority(),
            audioCodecPriority = surrogate.getAudioCodecPriorityValue(),
            options = SourceOptions(
                surrogate.options.startOffset,
                surrogate.options.startOffsetTimelineReference,
            ),
            metadata = surrogate.getMetadata(),
        )
    }

    override fun serialize(encoder: Encoder, value: SourceConfig) {
        // The whole options object is handed over here, while decoding rebuilds it from the two
        // values above.
        val surrogate = SourceConfigSurrogate(
            url = value.url,
            type = value.type,
            title = value.title,
            description = value.description,
            posterSource = value.posterSource,
            isPosterPersistent = value.isPosterPersistent,
            sourceOptions = value.options,
            subtitleTracks = value.subtitleTracks,
            thumbnailTrack = value.thumbnailTrack,
            drmConfig = value.drmConfig,
            vrConfig = value.vrConfig,
            videoCodecPriority = value.videoCodecPriority,
            audioCodecPriority = value.audioCodecPriority,
            metadata = value.metadata,
        )
        encoder.encodeSerializableValue(SourceConfigSurrogate.serializer(), surrogate)
    }
}
