/*
 * Output takes exactly the surrogate's shape, because both the descriptor and the encoding come
 * from DefaultLinearAdSurrogate. Nine ad properties are copied into it one to one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.core.ad.DefaultLinearAd
import com.bitmovin.player.core.util.PlayerHelpers
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializes [DefaultLinearAd] through [DefaultLinearAdSurrogate].
 *
 * Deserializing DefaultLinearAd is not implemented.
 */
internal object LinearAdImplSerializer : KSerializer<DefaultLinearAd> {
    /**
     * Borrowed from the surrogate so that the described schema matches what serialize writes.
     */
    override val descriptor: SerialDescriptor = DefaultLinearAdSurrogate.serializer().descriptor

    /**
     * The return type is Nothing, so every call ends by throwing, whatever the input.
     */
    override fun deserialize(decoder: Decoder): Nothing = throw PlayerHelpers.deserializationError(
        decoder,
        "decoder",
        "Deserializing DefaultLinearAd not implemented",
    )

    override fun serialize(encoder: Encoder, value: DefaultLinearAd) {
        encoder.encodeSerializableValue(
            DefaultLinearAdSurrogate.serializer(),
            with(value) {
                // Inside with(value), each argument reads the ad's property of the same name. Only
                // the properties listed here reach the encoded output.
                DefaultLinearAdSurrogate(
                    width = width,
                    height = height,
                    isLinear = isLinear,
                    id = id,
                    mediaFileUrl = mediaFileUrl,
                    clickThroughUrl = clickThroughUrl,
                    data = data,
                    duration = duration,
                    skippableAfter = skippableAfter,
                )
            },
        )
    }
}
