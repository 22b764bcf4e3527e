/*
 * Converts AdaptationConfig to and from any kotlinx.serialization format by hand. The descriptor's
 * element order fixes indexes 0 to 3, and both deserialize and serialize use those indexes.
 * serialize leaves out each element that still holds its default, unless the format asks for
 * defaults. deserialize starts each local from that same default, so an element left out on write
 * comes back unchanged on read. Decoding takes either the sequential path, reading all four
 * elements in order, or an indexed loop that accepts them in any order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.media.AdaptationConfig
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@OptIn(ExperimentalSerializationApi::class)
internal object AdaptationConfigSerializer : KSerializer<AdaptationConfig> {
    /**
     * All four elements are optional, so a decoder may leave any of them out without error.
     * Reordering them would shift the indexes used in deserialize and serialize.
     */
    override val descriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.media.AdaptationConfig") {
            element<Long>("initialBandwidthEstimateOverride", isOptional = true)
            element<Int>("maxSelectableVideoBitrate", isOptional = true)
            element<Boolean>("allowRebuffering", isOptional = true)
            element<Boolean>("preload", isOptional = true)
        }

    override fun deserialize(decoder: Decoder): AdaptationConfig =
        decoder.decodeStructure(descriptor) {
            // Each starting value is what an absent element decodes to, and it must match the
            // value serialize compares against. Otherwise an element skipped on write would decode
            // to something else.
            var initialBandwidthEstimateOverride: Long? = null
            var maxSelectableVideoBitrate = AdaptationConfig.DEFAULT_MAX_SELECTABLE_VIDEO_BITRATE
            // serialize omits this element only when rebuffering is allowed, so a missing element
            // has to decode to true.
            var allowRebuffering = true
            var preload = AdaptationConfig.DEFAULT_PRELOAD

            // Taken when the format promises every element in declaration order. Each index is
            // then read exactly once, with no element-index lookup.
            if (decodeSequentially()) {
                initialBandwidthEstimateOverride =
                    decodeNullableSerializableElement(descriptor, 0, Long.serializer(), null)
                maxSelectableVideoBitrate = decodeIntElement(descriptor, 1)
                allowRebuffering = decodeBooleanElement(descriptor, 2)
                preload = decodeBooleanElement(descriptor, 3)
            } else {
                while (true) {
                    // The format reports which element comes next. A repeated Int or Boolean
                    // element overwrites the earlier value, and any index outside 0 to 3 aborts
                    // decoding with UnknownFieldException.
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> initialBandwidthEstimateOverride = decodeNullableSerializableElement(
                            descriptor, 0, Long.serializer(), initialBandwidthEstimateOverride
                        )
                        1 -> maxSelectableVideoBitrate = decodeIntElement(descriptor, 1)
                        2 -> allowRebuffering = decodeBooleanElement(descriptor, 2)
                        3 -> preload = decodeBooleanElement(descriptor, 3)
                        else -> throw UnknownFieldException(index)
                    }
                }
            }

            // Arguments follow descriptor order. The bandwidth override stays null when its
            // element is absent.
            AdaptationConfig(initialBandwidthEstimateOverride, maxSelectableVideoBitrate, allowRebuffering, preload)
        }

    override fun serialize(encoder: Encoder, value: AdaptationConfig) {
        encoder.encodeStructure(descriptor) {
            // A null override is written only when the format requests defaults. Any non-null
            // override is always written.
            if (shouldEncodeElementDefault(descriptor, 0) || value.initialBandwidthEstimateOverride != null) {
                encodeNullableSerializableElement(
                    descriptor, 0, Long.serializer(), value.initialBandwidthEstimateOverride
                )
            }

            // Example: a bitrate equal to DEFAULT_MAX_SELECTABLE_VIDEO_BITRATE is skipped under
            // default settings and restored from that same constant on decode. Any other bitrate
            // is written.
            if (shouldEncodeElementDefault(descriptor, 1) ||
                value.maxSelectableVideoBitrate != AdaptationConfig.DEFAULT_MAX_SELECTABLE_VIDEO_BITRATE
            ) {
                encodeIntElement(descriptor, 1, value.maxSelectableVideoBitrate)
            }

            // Under default settings only false is written, matching the true that deserialize
            // assumes for a missing element.
            if (shouldEncodeElementDefault(descriptor, 2) || !value.isRebufferingAllowed) {
                encodeBooleanElement(descriptor, 2, value.isRebufferingAllowed)
            }

            if (shouldEncodeElementDefault(descriptor, 3) || value.preload != AdaptationConfig.DEFAULT_PRELOAD) {
                encodeBooleanElement(descriptor, 3, value.preload)
            }
        }
    }
}
