/*
 * Converts SourceEvent.VideoQualityRemoved to and from a structure with one element, videoQuality,
 * at index 0. The element's serializer is not fixed here. ContextualSerializer resolves
 * VideoQuality from the serializers module at encode or decode time. deserialize reads the element
 * in one ordered step or through the index loop and sets bit 0x1 when it has it. It throws if the
 * bit is missing, so the constructor always receives a decoded quality.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.core.util.PlayerHelpers
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object VideoQualityRemovedSerializer : KSerializer<SourceEvent.VideoQualityRemoved> {
    /**
     * The descriptor is built from the serial name, a count of 1 and the element name
     * "videoQuality". Both methods address it as index 0.
     */
    override val descriptor: SerialDescriptor = PlayerHelpers.createElement(
        "com.bitmovin.player.api.event.SourceEvent.VideoQualityRemoved",
        null,
        1,
        "videoQuality",
        false,
    )

    override fun serialize(encoder: Encoder, value: SourceEvent.VideoQualityRemoved) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // With a null fallback, encoding fails if the serializers module has no VideoQuality
        // entry.
        compositeEncoder.encodeSerializableElement(
            descriptor,
            0,
            ContextualSerializer(VideoQuality::class, null, emptyArray()),
            value.videoQuality,
        )
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SourceEvent.VideoQualityRemoved {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // The variable is nullable only so that absence can be detected. The final !! runs after
        // the mask check.
        var _videoQuality: VideoQuality? = null
        var _flags = 0
        if (compositeDecoder.decodeSequentially()) {
            // In sequential mode the single element is read directly, with no previous value to
            // merge into.
            _videoQuality = compositeDecoder.decodeSerializableElement(
                descriptor,
                0,
                ContextualSerializer(VideoQuality::class, null, emptyArray()),
                null,
            )
            _flags = _flags or 0x1
        } else {
            while (true) {
                val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    0 -> {
                        // The current _videoQuality is passed as the previous value, so a repeated
                        // element is decoded with the earlier result available to the contextual
                        // serializer.
                        _videoQuality = compositeDecoder.decodeSerializableElement(
                            descriptor,
                            0,
                            ContextualSerializer(VideoQuality::class, null, emptyArray()),
                            _videoQuality,
                        )
                        _flags = _flags or 0x1
                    }
                    // Any index other than 0 or DECODE_DONE throws, so extra elements in the input
                    // are rejected, not ignored.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)

        // With no videoQuality element, _flags is 0, and 0 and 0x1 is 0, so the missing-field
        // error is thrown before the constructor call.
        if (0x1 != (_flags and 0x1)) throwMissingFieldException(_flags, 0x1, descriptor)

        return SourceEvent.VideoQualityRemoved(_videoQuality!!)
    }
}
