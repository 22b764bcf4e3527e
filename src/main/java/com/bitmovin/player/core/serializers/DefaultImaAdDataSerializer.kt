/*
 * Writes AdDataImpl by copying its properties into an AdDataSurrogate and encoding that with the
 * surrogate's generated serializer, so the output takes the surrogate's shape. The descriptor is
 * taken from the surrogate so that formats see a schema matching what is written. Only encoding is
 * supported, and deserialize always throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.core.ads3.AdDataImpl
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object DefaultImaAdDataSerializer : KSerializer<AdDataImpl> {
    override val descriptor: SerialDescriptor = AdDataSurrogate.serializer().descriptor

    /**
     * The Nothing return type makes any attempt to decode this type fail with
     * UnsupportedOperationException.
     */
    override fun deserialize(decoder: Decoder): Nothing {
        throw UnsupportedOperationException("Deserializing DefaultImaAdData not implemented")
    }

    override fun serialize(encoder: Encoder, value: AdDataImpl) {
        // The copy is done field by field under matching names, so this list has to be kept in
        // step with the surrogate's properties.
        val rawDataSurrogate = AdDataSurrogate(
            mimeType = value.mimeType,
            bitrate = value.bitrate,
            minBitrate = value.minBitrate,
            maxBitrate = value.maxBitrate,
            dealId = value.dealId,
            traffickingParameters = value.traffickingParameters,
            adTitle = value.adTitle,
            adSystem = value.adSystem,
            wrapperAdIds = value.wrapperAdIds,
            adDescription = value.adDescription,
            advertiser = value.advertiser,
            apiFramework = value.apiFramework,
            creative = value.creative,
            mediaFileId = value.mediaFileId,
            delivery = value.delivery,
            codec = value.codec,
            minSuggestedDuration = value.minSuggestedDuration,
            pricing = value.pricing,
            survey = value.survey,
        )
        // Delegating to the surrogate serializer means its serial name and element names are what
        // appear in the output.
        encoder.encodeSerializableValue(AdDataSurrogate.serializer(), rawDataSurrogate)
    }
}
