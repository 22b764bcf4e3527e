/*
 * Converts DrmConfig to and from a DrmConfigSurrogate. ClearKeyConfig is written as its list of
 * entries, and any other DrmConfig is written as a license URL plus HTTP headers. On decoding, a
 * present clearkey list produces a ClearKeyConfig. Otherwise a WidevineConfig is built from the
 * widevine section.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import android.annotation.SuppressLint

import com.bitmovin.player.api.drm.ClearKeyConfig
import com.bitmovin.player.api.drm.DrmConfig
import com.bitmovin.player.api.drm.WidevineConfig
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object DrmConfigSerializer : KSerializer<DrmConfig> {
    override val descriptor: SerialDescriptor =
        DrmConfigSurrogate.serializer().descriptor

    @SuppressLint("NewApi")
    override fun deserialize(decoder: Decoder): DrmConfig {
        val surrogate = decoder.decodeSerializableValue(DrmConfigSurrogate.serializer())

        // clearkey takes precedence; any widevine section in the same input is ignored.
        if (surrogate.clearkey != null) {
            return ClearKeyConfig(*surrogate.clearkey.toTypedArray())
        }

        // If widevine is absent, the result is a WidevineConfig with null licenseUrl and null
        // httpHeaders.
        val widevineConfig = surrogate.widevine
        return WidevineConfig(
            licenseUrl = widevineConfig?.licenseUrl,
        ).apply {
            // associate keeps the last value when a header name repeats, so duplicate headers
            // collapse to one entry.
            @Suppress("UNCHECKED_CAST")
            httpHeaders = widevineConfig?.headers?.associate { it.name to it.value }?.toMutableMap() as MutableMap<String, String>?
        }
    }

    override fun serialize(encoder: Encoder, value: DrmConfig) {
        // Every DrmConfig that is not ClearKeyConfig takes the else branch, and only its
        // licenseUrl and httpHeaders are carried over.
        val surrogate = if (value is ClearKeyConfig) {
            DrmConfigSurrogate(
                licenseUrl = null,
                httpHeaders = null,
                clearKeyConfigEntries = value.entries.asList(),
            )
        } else {
            DrmConfigSurrogate(
                licenseUrl = value.licenseUrl,
                httpHeaders = value.httpHeaders,
            )
        }

        return encoder.encodeSerializableValue(DrmConfigSurrogate.serializer(), surrogate)
    }
}
