package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.casting.RemoteControlConfig
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Written from the player's JSON configurator, which registers it for [RemoteControlConfig]: the
 * config goes through [RemoteControlConfigSurrogate], its one JSON field the stylesheet URL.
 */
internal object RemoteControlConfigSerializer : KSerializer<RemoteControlConfig> {
    override val descriptor: SerialDescriptor = RemoteControlConfigSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: RemoteControlConfig) {
        encoder.encodeSerializableValue(
            RemoteControlConfigSurrogate.serializer(),
            RemoteControlConfigSurrogate(value.receiverStylesheetUrl),
        )
    }

    override fun deserialize(decoder: Decoder): RemoteControlConfig {
        val surrogate = decoder.decodeSerializableValue(RemoteControlConfigSurrogate.serializer())
        return RemoteControlConfig(receiverStylesheetUrl = surrogate.receiverStylesheetUrl)
    }
}
