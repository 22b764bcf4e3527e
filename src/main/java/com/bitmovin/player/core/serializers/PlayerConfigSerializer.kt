/*
 * Converts a PlayerConfig to and from a kotlinx.serialization structure of ten elements: an
 * optional key string followed by nine nested config objects. Each nested config is handled by a
 * contextual serializer that is looked up from the format's serializers module at runtime.
 * serialize writes an element only when the format asks for defaults or the value differs from a
 * freshly built default. deserialize gathers elements into nullable locals and then builds the
 * PlayerConfig, so absent elements become defaults. The network config has no element, so it is
 * never written, and every decoded config gets a new NetworkConfig.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.LicensingConfig
import com.bitmovin.player.api.PlaybackConfig
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.TweaksConfig
import com.bitmovin.player.api.advertising.AdvertisingConfig
import com.bitmovin.player.api.buffer.BufferConfig
import com.bitmovin.player.api.casting.RemoteControlConfig
import com.bitmovin.player.api.live.LiveConfig
import com.bitmovin.player.api.media.AdaptationConfig
import com.bitmovin.player.api.network.NetworkConfig
import com.bitmovin.player.api.ui.StyleConfig
import com.bitmovin.player.core.util.PlayerHelpers
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * A single shared instance with no mutable state, so one object can serve every encode and decode
 * call.
 */
@OptIn(InternalSerializationApi::class)
object PlayerConfigSerializer : KSerializer<PlayerConfig> {

    /**
     * Element order is the index contract: key is index 0 and the names added below take indices 1
     * to 9 in this order, matching the literal indices in serialize and deserialize. Adding or
     * reordering an element means updating both methods and the count of 10 together.
     */
    override val descriptor: SerialDescriptor =
        createSerialDescriptor("com.bitmovin.player.api.PlayerConfig", null, 10, "key", true).apply {
            // These wire names differ from the PlayerConfig property names (style, not
            // styleConfig; remotecontrol in lower case), so renaming one changes the serialized
            // form and breaks reading data already written.
            addElement("style", true)
            addElement("playback", true)
            addElement("licensing", true)
            addElement("advertising", true)
            addElement("remotecontrol", true)
            addElement("adaptation", true)
            addElement("live", true)
            addElement("tweaks", true)
            addElement("buffer", true)
        }

    /**
     * Writes each element only when it carries information or the format explicitly wants
     * defaults, which keeps the output minimal. For example, a config with key "abc" and every
     * other part left at its default writes only index 0 unless default encoding is turned on.
     */
    override fun serialize(encoder: Encoder, value: PlayerConfig) {
        encoder.encodeStructure(descriptor) {
            // key's default is null, so it is skipped when unset; when it is present it is written
            // through the nullable element path.
            if (shouldEncodeElementDefault(descriptor, 0) || value.key != null) {
                this.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.key)
            }
            // "Differs from default" relies on the config class's equals against a newly
            // constructed instance. If that class does not override equals, any instance compares
            // unequal and is always written.
            if (shouldEncodeElementDefault(descriptor, 1) || value.styleConfig != StyleConfig()) {
                // The contextual serializer is given no fallback, so the encoder's serializers
                // module must register a serializer for StyleConfig and for each other config
                // class used below, or encoding fails at this call.
                this.encodeSerializableElement(descriptor, 1, ContextualSerializer(StyleConfig::class, null, emptyArray()), value.styleConfig)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.playbackConfig != PlaybackConfig()) {
                this.encodeSerializableElement(descriptor, 2, ContextualSerializer(PlaybackConfig::class, null, emptyArray()), value.playbackConfig)
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.licensingConfig != LicensingConfig()) {
                this.encodeSerializableElement(descriptor, 3, ContextualSerializer(LicensingConfig::class, null, emptyArray()), value.licensingConfig)
            }
            if (shouldEncodeElementDefault(descriptor, 4) || value.advertisingConfig != AdvertisingConfig()) {
                this.encodeSerializableElement(descriptor, 4, ContextualSerializer(AdvertisingConfig::class, null, emptyArray()), value.advertisingConfig)
            }
            if (shouldEncodeElementDefault(descriptor, 5) || value.remoteControlConfig != RemoteControlConfig()) {
                this.encodeSerializableElement(descriptor, 5, ContextualSerializer(RemoteControlConfig::class, null, emptyArray()), value.remoteControlConfig)
            }
            if (shouldEncodeElementDefault(descriptor, 6) || value.adaptationConfig != AdaptationConfig()) {
                this.encodeSerializableElement(descriptor, 6, ContextualSerializer(AdaptationConfig::class, null, emptyArray()), value.adaptationConfig)
            }
            if (shouldEncodeElementDefault(descriptor, 7) || value.liveConfig != LiveConfig()) {
                this.encodeSerializableElement(descriptor, 7, ContextualSerializer(LiveConfig::class, null, emptyArray()), value.liveConfig)
            }
            if (shouldEncodeElementDefault(descriptor, 8) || value.tweaksConfig != TweaksConfig()) {
                this.encodeSerializableElement(descriptor, 8, ContextualSerializer(TweaksConfig::class, null, emptyArray()), value.tweaksConfig)
            }
            if (shouldEncodeElementDefault(descriptor, 9) || value.bufferConfig != BufferConfig()) {
                // BufferConfig is the last element; networkConfig has no index, so it is dropped
                // here.
                this.encodeSerializableElement(descriptor, 9, ContextualSerializer(BufferConfig::class, null, emptyArray()), value.bufferConfig)
            }
        }
    }

    override fun deserialize(decoder: Decoder): PlayerConfig {
        var key: String? = null
        var styleConfig: StyleConfig? = null
        var playbackConfig: PlaybackConfig? = null
        var licensingConfig: LicensingConfig? = null
        var advertisingConfig: AdvertisingConfig? = null
        var remoteControlConfig: RemoteControlConfig? = null
        var adaptationConfig: AdaptationConfig? = null
        var liveConfig: LiveConfig? = null
        var tweaksConfig: TweaksConfig? = null
        var bufferConfig: BufferConfig? = null

        decoder.decodeStructure(descriptor) {
            // Formats that promise every element in descriptor order take this branch and read all
            // ten by index without asking which comes next. For these formats, a missing element
            // is an error of the format rather than a default.
            if (decodeSequentially()) {
                // Null is passed as the previous value because in sequential mode each element is
                // read exactly once.
                key = decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
                styleConfig = decodeSerializableElement(descriptor, 1, ContextualSerializer(StyleConfig::class, null, emptyArray()), null)
                playbackConfig = decodeSerializableElement(descriptor, 2, ContextualSerializer(PlaybackConfig::class, null, emptyArray()), null)
                licensingConfig = decodeSerializableElement(descriptor, 3, ContextualSerializer(LicensingConfig::class, null, emptyArray()), null)
                advertisingConfig = decodeSerializableElement(descriptor, 4, ContextualSerializer(AdvertisingConfig::class, null, emptyArray()), null)
                remoteControlConfig = decodeSerializableElement(descriptor, 5, ContextualSerializer(RemoteControlConfig::class, null, emptyArray()), null)
                adaptationConfig = decodeSerializableElement(descriptor, 6, ContextualSerializer(AdaptationConfig::class, null, emptyArray()), null)
                liveConfig = decodeSerializableElement(descriptor, 7, ContextualSerializer(LiveConfig::class, null, emptyArray()), null)
                tweaksConfig = decodeSerializableElement(descriptor, 8, ContextualSerializer(TweaksConfig::class, null, emptyArray()), null)
                bufferConfig = decodeSerializableElement(descriptor, 9, ContextualSerializer(BufferConfig::class, null, emptyArray()), null)
            } else {
                // Formats that report elements by index, in any order and possibly with some left
                // out, take this loop. It continues until the decoder returns DECODE_DONE.
                var index = decodeElementIndex(descriptor)
                while (index != CompositeDecoder.DECODE_DONE) {
                    when (index) {
                        // The local's current value is passed as the previous value, so if the
                        // same index appears twice the element serializer receives what was
                        // decoded the first time.
                        0 -> key = decodeNullableSerializableElement(descriptor, 0, String.serializer(), key)
                        1 -> styleConfig = decodeSerializableElement(descriptor, 1, ContextualSerializer(StyleConfig::class, null, emptyArray()), styleConfig)
                        2 -> playbackConfig = decodeSerializableElement(descriptor, 2, ContextualSerializer(PlaybackConfig::class, null, emptyArray()), playbackConfig)
                        3 -> licensingConfig = decodeSerializableElement(descriptor, 3, ContextualSerializer(LicensingConfig::class, null, emptyArray()), licensingConfig)
                        4 -> advertisingConfig = decodeSerializableElement(descriptor, 4, ContextualSerializer(AdvertisingConfig::class, null, emptyArray()), advertisingConfig)
                        5 -> remoteControlConfig = decodeSerializableElement(descriptor, 5, ContextualSerializer(RemoteControlConfig::class, null, emptyArray()), remoteControlConfig)
                        6 -> adaptationConfig = decodeSerializableElement(descriptor, 6, ContextualSerializer(AdaptationConfig::class, null, emptyArray()), adaptationConfig)
                        7 -> liveConfig = decodeSerializableElement(descriptor, 7, ContextualSerializer(LiveConfig::class, null, emptyArray()), liveConfig)
                        8 -> tweaksConfig = decodeSerializableElement(descriptor, 8, ContextualSerializer(TweaksConfig::class, null, emptyArray()), tweaksConfig)
                        9 -> bufferConfig = decodeSerializableElement(descriptor, 9, ContextualSerializer(BufferConfig::class, null, emptyArray()), bufferConfig)
                        else -> throw UnknownFieldException(index)
                    }
                    // The next index must be fetched after each element, or the loop would decode
                    // the same index forever.
                    index = decodeElementIndex(descriptor)
                }
            }
        }

        // Elements that were not present fall back to their defaults; the network config is never read.
        return PlayerConfig(
            key = key,
            styleConfig = styleConfig ?: StyleConfig(),
            playbackConfig = playbackConfig ?: PlaybackConfig(),
            licensingConfig = licensingConfig ?: LicensingConfig(),
            advertisingConfig = advertisingConfig ?: AdvertisingConfig(),
            remoteControlConfig = remoteControlConfig ?: RemoteControlConfig(),
            adaptationConfig = adaptationConfig ?: AdaptationConfig(),
            networkConfig = NetworkConfig(),
            liveConfig = liveConfig ?: LiveConfig(),
            tweaksConfig = tweaksConfig ?: TweaksConfig(),
            bufferConfig = bufferConfig ?: BufferConfig(),
        )
    }
}
