/*
 * Converts DefaultLinearAdSurrogate, a flat nine-field description of a linear ad, to and from any
 * kotlinx.serialization format. The serializer object holds a nine-element descriptor whose
 * indices 0 to 8 are shared by the decode loop, childSerializers and the companion's write, so all
 * three must keep the same order. Decoding records each element it reads as one bit of a mask and
 * passes the mask to the data class's secondary constructor, which rejects the result unless all
 * nine bits are set. Only the AdData element at index 6 gets its serializer from the companion's
 * CHILD_SERIALIZERS.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.AdData
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.SerializationConstructorMarker
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

internal object DefaultLinearAdSurrogateSerializer : GeneratedSerializer<DefaultLinearAdSurrogate> {
    /**
     * Every element is added as non-optional, which is why decoding demands all nine; adding or
     * reordering an element means updating the indices, the bit values and the 511 mask together.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.json.serializers.DefaultLinearAdSurrogate",
        this,
        9,
    ).apply {
            addElement("width", false)
            addElement("height", false)
            addElement("isLinear", false)
            addElement("id", false)
            addElement("mediaFileUrl", false)
            addElement("clickThroughUrl", false)
            addElement("data", false)
            addElement("duration", false)
            addElement("skippableAfter", false)
        }

    /**
     * Lists element serializers in descriptor index order; index 6 reuses the companion's
     * contextual AdData serializer made nullable, while the others use the built-in primitive and
     * String serializers directly.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = DefaultLinearAdSurrogate.getChildSerializers()
        return arrayOf(
            IntSerializer,
            IntSerializer,
            BooleanSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            (childSerializers[6] as KSerializer<AdData>).nullable,
            DoubleSerializer,
            DoubleSerializer.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): DefaultLinearAdSurrogate {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        val childSerializers = DefaultLinearAdSurrogate.getChildSerializers()
        // A decoder that reports sequential decoding promises every element in index order, so the
        // first branch reads them one by one without asking for indices.
        val shouldDecodeSequentially = compositeDecoder.decodeSequentially()
        // Bit i is set once element i has been read; the secondary constructor checks this mask,
        // so the zero and null starting values below never reach a built object in place of a
        // missing field.
        var bitMask = 0
        var width = 0
        var height = 0
        var isLinear = false
        var id: String? = null
        var mediaFileUrl: String? = null
        var clickThroughUrl: String? = null
        var data: AdData? = null
        var duration = 0.0
        var skippableAfter: Double? = null
        if (shouldDecodeSequentially) {
            width = compositeDecoder.decodeIntElement(descriptor, 0)
            height = compositeDecoder.decodeIntElement(descriptor, 1)
            isLinear = compositeDecoder.decodeBooleanElement(descriptor, 2)
            id = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                3,
                StringSerializer,
                null as String?,
            )
            mediaFileUrl = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                4,
                StringSerializer,
                null as String?,
            )
            clickThroughUrl = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                5,
                StringSerializer,
                null as String?,
            )
            data = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                6,
                childSerializers[6] as KSerializer<AdData>,
                null as AdData?,
            )
            duration = compositeDecoder.decodeDoubleElement(descriptor, 7)
            skippableAfter = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                8,
                DoubleSerializer,
                null as Double?,
            )
            // 511 is 0x1FF, all nine bits set, because this branch read every element.
            bitMask = 511
        } else {
            var shouldContinue = true
            while (shouldContinue) {
                // decodeElementIndex returns -1 when the structure ends; each known index sets bit
                // 1 shl index, e.g. skippableAfter at index 8 sets 0x100 = 256, and an index
                // outside 0..8 throws UnknownFieldException.
                when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                    -1 -> shouldContinue = false
                    0 -> {
                        width = compositeDecoder.decodeIntElement(descriptor, 0)
                        bitMask = bitMask or 0x1
                    }
                    1 -> {
                        height = compositeDecoder.decodeIntElement(descriptor, 1)
                        bitMask = bitMask or 0x2
                    }
                    2 -> {
                        isLinear = compositeDecoder.decodeBooleanElement(descriptor, 2)
                        bitMask = bitMask or 0x4
                    }
                    3 -> {
                        id = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            3,
                            StringSerializer,
                            id,
                        )
                        bitMask = bitMask or 0x8
                    }
                    4 -> {
                        mediaFileUrl = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            4,
                            StringSerializer,
                            mediaFileUrl,
                        )
                        bitMask = bitMask or 0x10
                    }
                    5 -> {
                        clickThroughUrl = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            5,
                            StringSerializer,
                            clickThroughUrl,
                        )
                        bitMask = bitMask or 0x20
                    }
                    6 -> {
                        data = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            6,
                            childSerializers[6] as KSerializer<AdData>,
                            data,
                        )
                        bitMask = bitMask or 0x40
                    }
                    7 -> {
                        duration = compositeDecoder.decodeDoubleElement(descriptor, 7)
                        bitMask = bitMask or 0x80
                    }
                    8 -> {
                        skippableAfter = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            8,
                            DoubleSerializer,
                            skippableAfter,
                        )
                        bitMask = bitMask or 0x100
                    }
                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }
        // The structure is closed before the object is built, so a missing field is only reported
        // after the whole input has been consumed.
        compositeDecoder.endStructure(descriptor)
        // Example: input without duration leaves bit 0x80 clear, giving 511 - 128 = 383, and the
        // constructor then throws a missing field exception.
        return DefaultLinearAdSurrogate(
            bitMask,
            width,
            height,
            isLinear,
            id,
            mediaFileUrl,
            clickThroughUrl,
            data,
            duration,
            skippableAfter,
            null,
        )
    }

    /**
     * Element writes are delegated to the companion's write between beginStructure and
     * endStructure, so encoding uses the same index layout as decoding.
     */
    override fun serialize(encoder: Encoder, value: DefaultLinearAdSurrogate) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        DefaultLinearAdSurrogate.write(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}

@Suppress("LongParameterList")
// Serialized by DefaultLinearAdSurrogateSerializer, which the companion's serializer() returns
internal data class DefaultLinearAdSurrogate(
    val width: Int,
    val height: Int,
    val isLinear: Boolean,
    val id: String?,
    val mediaFileUrl: String?,
    val clickThroughUrl: String?,
    val data: AdData?,
    val duration: Double,
    val skippableAfter: Double?,
) {
    // Used when deserializing; every one of the nine fields has to be present in seen1.
    constructor(
        seen1: Int,
        width: Int,
        height: Int,
        isLinear: Boolean,
        id: String?,
        mediaFileUrl: String?,
        clickThroughUrl: String?,
        data: AdData?,
        duration: Double,
        skippableAfter: Double?,
        serializationConstructorMarker: SerializationConstructorMarker?,
    ) : this(width, height, isLinear, id, mediaFileUrl, clickThroughUrl, data, duration, skippableAfter) {
        // Masks seen1 to its low nine bits and compares with 511; e.g. seen1 = 0x17F lacks bit
        // 0x80 (duration), 0x17F and 511 gives 383, not 511, so it throws, with the descriptor
        // used to name the missing element.
        if (511 != (seen1 and 511)) {
            throwMissingFieldException(seen1, 511, DefaultLinearAdSurrogateSerializer.descriptor)
        }
    }

    companion object {
        /**
         * Returns the singleton DefaultLinearAdSurrogateSerializer rather than creating a new
         * instance.
         */
        fun serializer(): KSerializer<DefaultLinearAdSurrogate> = DefaultLinearAdSurrogateSerializer

        /**
         * One slot per element index; only index 6 (data) is filled, as the other elements name
         * their serializers directly in the encode and decode code. The ContextualSerializer first
         * looks for an AdData serializer registered in the format's SerializersModule and
         * otherwise falls back to the polymorphic AdData serializer, which picks the concrete
         * subclass among those registered.
         */
        private val CHILD_SERIALIZERS: Array<KSerializer<*>?> = arrayOf(
            null,
            null,
            null,
            null,
            null,
            null,
            ContextualSerializer(
                AdData::class,
                PolymorphicSerializer(AdData::class, emptyArray()).nullable as KSerializer<AdData>,
                emptyArray(),
            ),
            null,
            null,
        )

        /**
         * Returns the array itself, not a copy, so every caller reading index 6 gets the same
         * serializer instance.
         */
        internal fun getChildSerializers(): Array<KSerializer<*>?> = CHILD_SERIALIZERS

        /**
         * Writes all nine elements in index order with no default-skipping check, so a null id,
         * URL, data or skippableAfter is handed to the encoder as null rather than left out; the
         * caller opens the structure before and closes it after.
         */
        internal fun write(
            self: DefaultLinearAdSurrogate,
            output: CompositeEncoder,
            serialDesc: SerialDescriptor,
        ) {
            val childSerializers = CHILD_SERIALIZERS
            output.encodeIntElement(serialDesc, 0, self.width)
            output.encodeIntElement(serialDesc, 1, self.height)
            output.encodeBooleanElement(serialDesc, 2, self.isLinear)
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer, self.id)
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer, self.mediaFileUrl)
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer, self.clickThroughUrl)
            output.encodeNullableSerializableElement(serialDesc, 6, childSerializers[6] as KSerializer<AdData>, self.data)
            output.encodeDoubleElement(serialDesc, 7, self.duration)
            output.encodeNullableSerializableElement(serialDesc, 8, DoubleSerializer, self.skippableAfter)
        }
    }
}
