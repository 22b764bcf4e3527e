// UnknownFieldException is only published for generated serializers
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.live.LiveConfig
import com.bitmovin.player.api.live.LowLatencyConfig
import com.bitmovin.player.api.live.SynchronizationConfigEntry
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer for [LiveConfig]. All elements are optional; elements equal to their default
 * are only written when the encoder asks for defaults.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object LiveConfigSerializer : KSerializer<LiveConfig> {
    /**
     * Four elements, all marked optional, so any of them may be missing from the input. The
     * indices 0 to 3 given here are the ones deserialize and serialize use.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.live.LiveConfig",
        null,
        4,
    ).apply {
        addElement("lowLatencyConfig", true)
        addElement("synchronization", true)
        addElement("liveEdgeOffset", true)
        addElement("minTimeShiftBufferDepth", true)
    }

    /**
     * Reading and writing share one rule. Each element has a default (null, an empty list, -1.0
     * and -40.0): serialize leaves out a value equal to it, and deserialize puts it back when the
     * element is absent. The two sets of defaults must therefore stay identical for a round trip
     * to return the same config.
     */
    override fun deserialize(decoder: Decoder): LiveConfig {
        var lowLatencyConfig: LowLatencyConfig? = null
        var synchronization: List<SynchronizationConfigEntry>? = null
        // These starting values are not what an absent element yields; the constructor call at the
        // end picks the default from the mask.
        var liveEdgeOffset: Double = -1.0
        var minTimeShiftBufferDepth = -40.0
        var readMask = 0
        decoder.decodeStructure(descriptor) {
            // In sequential mode every element is read in order and the mask becomes 15, covering
            // bits 1, 2, 4 and 8, so no default is applied.
            if (decodeSequentially()) {
                lowLatencyConfig = decodeNullableSerializableElement(
                    descriptor, 0, ContextualSerializer(LowLatencyConfig::class, null, emptyArray()), null
                )
                // The list itself is read as non-nullable. Each entry's serializer is looked up
                // contextually in the format's module.
                synchronization = decodeSerializableElement(
                    descriptor,
                    1,
                    ListSerializer(ContextualSerializer(SynchronizationConfigEntry::class, null, emptyArray())),
                    null
                )
                liveEdgeOffset = decodeDoubleElement(descriptor, 2)
                minTimeShiftBufferDepth = decodeDoubleElement(descriptor, 3)
                readMask = 15
            } else {
                do {
                    // Keys arrive in any order and each sets its own bit. For a repeated object or
                    // list key the earlier value is passed on, and an index past 3 throws
                    // UnknownFieldException.
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            lowLatencyConfig = decodeNullableSerializableElement(
                                descriptor,
                                0,
                                ContextualSerializer(LowLatencyConfig::class, null, emptyArray()),
                                lowLatencyConfig
                            )
                            readMask = readMask or 1
                        }
                        1 -> {
                            synchronization = decodeSerializableElement(
                                descriptor,
                                1,
                                ListSerializer(ContextualSerializer(SynchronizationConfigEntry::class, null, emptyArray())),
                                synchronization
                            )
                            readMask = readMask or 2
                        }
                        2 -> {
                            liveEdgeOffset = decodeDoubleElement(descriptor, 2)
                            readMask = readMask or 4
                        }
                        3 -> {
                            minTimeShiftBufferDepth = decodeDoubleElement(descriptor, 3)
                            readMask = readMask or 8
                        }
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(index)
                    }
                } while (true)
            }
        }
        if ((readMask and 0) != 0) {
            throwMissingFieldException(readMask, 0, descriptor)
        }
        // A cleared bit means the element was absent. For example, input holding only
        // minTimeShiftBufferDepth = 20.0 gives mask 8, so the result is null, an empty list, -1.0
        // and 20.0. The non-null assertion on synchronization is reached only when bit 2 is set,
        // which happens only after it was assigned.
        return LiveConfig(
            if ((readMask and 1) == 0) null else lowLatencyConfig,
            if ((readMask and 2) == 0) emptyList() else synchronization!!,
            if ((readMask and 4) == 0) -1.0 else liveEdgeOffset,
            if ((readMask and 8) == 0) -40.0 else minTimeShiftBufferDepth,
        )
    }

    override fun serialize(encoder: Encoder, value: LiveConfig) {
        encoder.encodeStructure(descriptor) {
            // shouldEncodeElementDefault lets the format force defaults out, as Json does with
            // encodeDefaults. Otherwise a null lowLatencyConfig is skipped.
            if (shouldEncodeElementDefault(descriptor, 0) || value.lowLatencyConfig != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    0,
                    ContextualSerializer(LowLatencyConfig::class, null, emptyArray()),
                    value.lowLatencyConfig
                )
            }
            // List equality compares content, so any empty list counts as the default and is
            // omitted, whatever its implementation.
            if (shouldEncodeElementDefault(descriptor, 1) ||
                value.synchronization != emptyList<SynchronizationConfigEntry>()
            ) {
                encodeSerializableElement(
                    descriptor,
                    1,
                    ListSerializer(ContextualSerializer(SynchronizationConfigEntry::class, null, emptyArray())),
                    value.synchronization
                )
            }
            // Doubles are compared exactly: only -1.0 itself is skipped, and any other value, such
            // as -0.99 or NaN, is written.
            if (shouldEncodeElementDefault(descriptor, 2) || value.liveEdgeOffset != -1.0) {
                encodeDoubleElement(descriptor, 2, value.liveEdgeOffset)
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.minTimeShiftBufferDepth != -40.0) {
                encodeDoubleElement(descriptor, 3, value.minTimeShiftBufferDepth)
            }
        }
    }
}
