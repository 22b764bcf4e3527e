/*
 * Converts an OfflineSourceConfig through OfflineSourceConfigSurrogate, whose serializer does the
 * actual encoding and decoding. serialize copies eighteen properties of the config into the
 * surrogate. deserialize rebuilds a config only from the url, type, DRM id, cache directory path,
 * state file path and offline restriction that it reads back from the surrogate.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.offline.OfflineSourceConfig
import java.io.File
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object OfflineSourceConfigSerializer : KSerializer<OfflineSourceConfig> {

    override val descriptor: SerialDescriptor = OfflineSourceConfigSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): OfflineSourceConfig {
        return decoder.decodeSerializableValue(OfflineSourceConfigSurrogate.serializer()).let {
            // toSource() yields a pair that is destructured into the url and type arguments.
            val (url, type) = it.toSource()
            OfflineSourceConfig(
                url = url,
                type = type,
                drmId = it.getDrmIdValue(),
                cacheDirectory = File(it.getCacheDirPathValue()!!),
                trackStateFile = File(it.getStateFilePathValue()!!),
                isRestrictToOffline = it.getRestrictToOfflineValue(),
            )
        }
    }

    override fun serialize(encoder: Encoder, value: OfflineSourceConfig) {
        with(value) {
            // The arguments are positional, so their order must follow the surrogate's constructor
            // parameters exactly.
            OfflineSourceConfigSurrogate(
                url,
                type,
                title,
                description,
                posterSource,
                isPosterPersistent,
                options,
                subtitleTracks,
                thumbnailTrack,
                drmConfig,
                vrConfig,
                videoCodecPriority,
                audioCodecPriority,
                metadata,
                drmId,
                cacheDirectory,
                trackStateFile,
                isRestrictToOffline,
            )
        }.let {
            encoder.encodeSerializableValue(OfflineSourceConfigSurrogate.serializer(), it)
        }
    }
}
