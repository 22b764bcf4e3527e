/*
 * Hand-written serializer for the video quality changed source event, stored as a two-element
 * structure holding the old and new VideoQuality. Both directions resolve VideoQuality through a
 * ContextualSerializer, so the format's serializers module must provide one. Decoding handles both
 * sequential and index-driven decoders and records in a bitmask which elements arrived. It fails
 * if either element is missing, and only then builds the event.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.video.quality.VideoQuality
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object VideoQualityChangedSerializer : KSerializer<SourceEvent.VideoQualityChanged> {
    /**
     * Element 0 is sourceQuality and element 1 is targetQuality. Both deserialize and serialize
     * use these indices, so their order must not change.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.VideoQualityChanged", null, 2).apply {
            // The false flag marks the element as non-optional, which matches the missing-field
            // check after decoding.
            addElement("sourceQuality", false)
            addElement("targetQuality", false)
        }

    @Suppress("LongMethod")
    override fun deserialize(decoder: Decoder): SourceEvent.VideoQualityChanged {
        // Stays null until its element is decoded. The current value is passed back to
        // decodeSerializableElement as the previous value.
        var sourceQuality: VideoQuality? = null
        val desc: SerialDescriptor = descriptor
        val inp: CompositeDecoder = decoder.beginStructure(desc)
        var targetQuality: VideoQuality? = null
        // Bit 0x1 records sourceQuality and bit 0x2 records targetQuality, so 3 means both were
        // read.
        var readBits = 0
        // Sequential decoders deliver elements in descriptor order without index lookups, so both
        // are read directly and readBits is set to 3 outright.
        if (inp.decodeSequentially()) {
            sourceQuality = inp.decodeSerializableElement(
                desc,
                0,
                ContextualSerializer(
                    VideoQuality::class,
                    null,
                    arrayOf()
                ),
                sourceQuality
            )
            targetQuality = inp.decodeSerializableElement(
                desc,
                1,
                ContextualSerializer(
                    VideoQuality::class,
                    null,
                    arrayOf()
                ),
                targetQuality
            )
            readBits = 3
        } else {
            // Index-driven decoders may deliver elements in any order. For example, input holding
            // only targetQuality ends with readBits at 2, and the check below then rejects it.
            var input = true
            while (input) {
                val index = inp.decodeElementIndex(desc)
                when (index) {
                    -1 -> input = false
                    0 -> {
                        sourceQuality = inp.decodeSerializableElement(
                            desc,
                            0,
                            ContextualSerializer(
                                VideoQuality::class,
                                null,
                                arrayOf()
                            ),
                            sourceQuality
                        )
                        // A repeated sourceQuality key overwrites the earlier value and sets the
                        // same bit again.
                        readBits = readBits or 0x1
                    }

                    1 -> {
                        targetQuality = inp.decodeSerializableElement(
                            desc,
                            1,
                            ContextualSerializer(
                                VideoQuality::class,
                                null,
                                arrayOf()
                            ),
                            targetQuality
                        )
                        readBits = readBits or 0x2
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // The structure is closed before the check, so a missing field is reported only after the
        // decoder has consumed the whole object.
        inp.endStructure(desc)

        // each bit marks one decoded element; both are required
        if (3 != readBits and 3) throwMissingFieldException(readBits, 3, desc)
        // The casts run only after the bitmask check has confirmed that both elements were
        // decoded.
        return SourceEvent.VideoQualityChanged(sourceQuality as VideoQuality, targetQuality as VideoQuality)
    }

    /**
     * Writes the old quality into element 0 and the new quality into element 1, the same slots
     * that deserialize reads as source and target.
     */
    override fun serialize(encoder: Encoder, value: SourceEvent.VideoQualityChanged) {
        val desc: SerialDescriptor = descriptor
        val out: CompositeEncoder = encoder.beginStructure(desc)
        // oldVideoQuality goes through the nullable encoding path, while newVideoQuality below is
        // written as a non-null element.
        out.encodeNullableSerializableElement(
            desc,
            0,
            ContextualSerializer(
                VideoQuality::class,
                null,
                arrayOf()
            ),
            value.oldVideoQuality
        )
        out.encodeSerializableElement(
            desc,
            1,
            ContextualSerializer(
                VideoQuality::class,
                null,
                arrayOf()
            ),
            value.newVideoQuality
        )
        out.endStructure(desc)
    }
}
