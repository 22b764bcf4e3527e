/*
 * Converts VrConfig to and from a six-element structure in which every element is optional.
 * Decoding starts each local from a default, overwrites it with the elements the input holds, and
 * substitutes VrContentType.None and a new VrViewingWindowConfig for elements that never appeared.
 * Encoding skips each element equal to that same default unless the format asks for defaults, so
 * the literals in deserialize and the comparisons in serialize must stay equal. The viewing window
 * uses a contextual serializer that the format's module must provide.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.vr.VrConfig
import com.bitmovin.player.api.vr.VrContentType
import com.bitmovin.player.api.vr.VrViewingWindowConfig
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Custom serializer for [VrConfig] in order to provide default values. This ensures that a config can be
 * deserialized, even if not all of the fields are set.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object VrConfigSerializer : KSerializer<VrConfig> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.vr.VrConfig", null, 6).apply {
            // true marks each element optional, so input that leaves any of them out is not
            // treated as a missing-field error.
            addElement("contentType", true)
            addElement("stereo", true)
            addElement("startPosition", true)
            addElement("viewingDirectionChangeEventInterval", true)
            addElement("viewingDirectionChangeThreshold", true)
            addElement("viewingWindow", true)
        }

    override fun deserialize(decoder: Decoder): VrConfig {
        return decoder.decodeStructure(descriptor) {
            var vrContentType: VrContentType? = null
            // An explicitly decoded null content type is kept, only a missing one falls back to the default
            var hasVrContentType = false
            var isStereo: Boolean = false
            var startPosition: Double = 0.0
            // 0.25 and 5.0 are the defaults also tested in serialize; changing one side alone
            // makes an unchanged value appear in or vanish from the output.
            var viewingDirectionChangeEventInterval: Double = 0.25
            var viewingDirectionChangeThreshold: Double = 5.0
            var viewingWindow: VrViewingWindowConfig? = null

            // In sequential mode the format supplies all six elements in order, so every local is
            // overwritten and none of the defaults survive.
            if (decodeSequentially()) {
                vrContentType = decodeNullableSerializableElement(
                    descriptor,
                    0,
                    VrContentType.serializer(),
                    vrContentType,
                )
                hasVrContentType = true
                isStereo = decodeBooleanElement(descriptor, 1)
                startPosition = decodeDoubleElement(descriptor, 2)
                viewingDirectionChangeEventInterval = decodeDoubleElement(descriptor, 3)
                viewingDirectionChangeThreshold = decodeDoubleElement(descriptor, 4)
                viewingWindow = decodeSerializableElement(
                    descriptor,
                    5,
                    ContextualSerializer(VrViewingWindowConfig::class, null, emptyArray()),
                    viewingWindow,
                )
            } else {
                while (true) {
                    // Index-driven decoding accepts elements in any order and any subset; an index
                    // outside 0 to 5 throws UnknownFieldException.
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> {
                            break
                        }
                        0 -> {
                            vrContentType = decodeNullableSerializableElement(descriptor, 0, VrContentType.serializer(), vrContentType)
                            hasVrContentType = true
                        }
                        1 -> {
                            isStereo = decodeBooleanElement(descriptor, 1)
                        }
                        2 -> {
                            startPosition = decodeDoubleElement(descriptor, 2)
                        }
                        3 -> {
                            viewingDirectionChangeEventInterval = decodeDoubleElement(descriptor, 3)
                        }
                        4 -> {
                            viewingDirectionChangeThreshold = decodeDoubleElement(descriptor, 4)
                        }
                        5 -> {
                            viewingWindow = decodeSerializableElement(
                                descriptor,
                                5,
                                ContextualSerializer(VrViewingWindowConfig::class, null, emptyArray()),
                                viewingWindow,
                            )
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }

            // Content type falls back to None only when element 0 never appeared. A null viewing
            // window, meaning element 5 was absent, becomes a default VrViewingWindowConfig.
            return@decodeStructure VrConfig(
                vrContentType = if (hasVrContentType) vrContentType!! else VrContentType.None,
                isStereo = isStereo,
                startPosition = startPosition,
                viewingDirectionChangeEventInterval = viewingDirectionChangeEventInterval,
                viewingDirectionChangeThreshold = viewingDirectionChangeThreshold,
                viewingWindow = viewingWindow ?: VrViewingWindowConfig(),
            )
        }
    }

    /**
     * Each element is written only when shouldEncodeElementDefault allows it or the value differs
     * from its default, and the skipped values come back as defaults when read.
     */
    override fun serialize(encoder: Encoder, value: VrConfig) {
        encoder.encodeStructure(descriptor) {
            // Values equal to their defaults are only written when the format asks for defaults
            if (shouldEncodeElementDefault(descriptor, 0) || value.vrContentType != VrContentType.None) {
                encodeNullableSerializableElement(
                    descriptor,
                    0,
                    VrContentType.serializer(),
                    value.vrContentType,
                )
            }
            // The stereo default is false, so it is written only when true unless defaults are
            // requested.
            if (shouldEncodeElementDefault(descriptor, 1) || value.isStereo) {
                encodeBooleanElement(
                    descriptor,
                    1,
                    value.isStereo,
                )
            }
            // Double.compareTo is used instead of ==. For -0.0 it returns -1 against 0.0, so a
            // start position of -0.0 is written. NaN compares equal only to itself, so a NaN value
            // is written too.
            if (shouldEncodeElementDefault(descriptor, 2) || value.startPosition.compareTo(0.0) != 0) {
                encodeDoubleElement(
                    descriptor,
                    2,
                    value.startPosition,
                )
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.viewingDirectionChangeEventInterval.compareTo(0.25) != 0) {
                encodeDoubleElement(
                    descriptor,
                    3,
                    value.viewingDirectionChangeEventInterval,
                )
            }
            if (shouldEncodeElementDefault(descriptor, 4) || value.viewingDirectionChangeThreshold.compareTo(5.0) != 0) {
                encodeDoubleElement(
                    descriptor,
                    4,
                    value.viewingDirectionChangeThreshold,
                )
            }
            // The window is compared with != against a freshly built VrViewingWindowConfig(), the
            // same value deserialize substitutes when the element is absent.
            if (shouldEncodeElementDefault(descriptor, 5) || value.viewingWindow != VrViewingWindowConfig()) {
                encodeSerializableElement(
                    descriptor,
                    5,
                    ContextualSerializer(VrViewingWindowConfig::class, null, emptyArray()),
                    value.viewingWindow,
                )
            }
        }
    }
}
