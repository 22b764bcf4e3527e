/*
 * Encodes DefaultOverlayAd by copying its fields into a DefaultOverlayAdSurrogate and handing that
 * to the surrogate's own serializer. It reuses the surrogate's descriptor so that the declared
 * schema matches what is written. Decoding is not supported and throws.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.core.ad.DefaultOverlayAd
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object OverlayAdSerializer : KSerializer<DefaultOverlayAd> {

    /**
     * Taking the descriptor from the surrogate keeps the element names and indices the same as
     * those the surrogate serializer emits in serialize.
     */
    override val descriptor: SerialDescriptor =
        DefaultOverlayAdSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): DefaultOverlayAd {
        throw NotImplementedError("Deserializing DefaultOverlayAd not implemented")
    }

    override fun serialize(encoder: Encoder, value: DefaultOverlayAd) {
        // Inside with(value), each named argument reads the property of the ad being encoded.
        val surrogate = with(value) {
            DefaultOverlayAdSurrogate(
                width = width,
                height = height,
                isLinear = isLinear,
                id = id,
                mediaFileUrl = mediaFileUrl,
                clickThroughUrl = clickThroughUrl,
                data = data
            )
        }

        encoder.encodeSerializableValue(DefaultOverlayAdSurrogate.serializer(), surrogate)
    }
}
