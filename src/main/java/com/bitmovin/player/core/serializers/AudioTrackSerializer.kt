@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.core.util.PlayerHelpers
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// Encodes an AudioTrack through a surrogate; decoding is not supported.
internal object AudioTrackSerializer : KSerializer<AudioTrack> {

    /**
     * The surrogate's generated serializer supplies both the wire layout and the descriptor, so
     * field changes belong in AudioTrackSurrogate.
     */
    private val ToJsonSerializer = AudioTrackSurrogate.serializer()

    override val descriptor: SerialDescriptor = ToJsonSerializer.descriptor

    override fun serialize(encoder: Encoder, value: AudioTrack) {
        // Arguments are positional, so their order must match the surrogate's constructor
        // parameters.
        val surrogate = AudioTrackSurrogate(
            value.url,
            value.label,
            value.id,
            value.isDefault,
            value.language,
            value.roles
        )

        encoder.encodeSerializableValue(ToJsonSerializer, surrogate)
    }

    /**
     * Returning Nothing keeps the KSerializer contract while making every decode attempt fail.
     */
    override fun deserialize(decoder: Decoder): Nothing {
        throw PlayerHelpers.unsupportedOp(decoder, "decoder", "Deserializing AudioTrack is not implemented")
    }
}
