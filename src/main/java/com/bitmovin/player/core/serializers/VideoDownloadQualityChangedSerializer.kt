/*
 * Converts SourceEvent.VideoDownloadQualityChanged to and from a structure of two required
 * elements, the source and target video qualities, each resolved through a contextual VideoQuality
 * serializer. Both values are read and written with the nullable element calls, so a null quality
 * is carried in both directions. The bit mask still demands that each element appear. The
 * constructor takes the old quality first and the new one second, matching element indices 0 and
 * 1.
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
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object VideoDownloadQualityChangedSerializer : KSerializer<SourceEvent.VideoDownloadQualityChanged> {
    /**
     * The names in the encoded form are sourceQuality and targetQuality, while the event's
     * properties are oldVideoQuality and newVideoQuality; index 0 maps to the old quality and
     * index 1 to the new.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.VideoDownloadQualityChanged") {
            element("sourceQuality", ContextualSerializer(VideoQuality::class).descriptor)
            element("targetQuality", ContextualSerializer(VideoQuality::class).descriptor)
        }

    override fun deserialize(decoder: Decoder): SourceEvent.VideoDownloadQualityChanged {
        var oldVideoQuality: VideoQuality? = null
        var newVideoQuality: VideoQuality? = null
        // Bit mask of the elements that were decoded
        var seenElements = 0
        decoder.decodeStructure(descriptor) {
            // In sequential mode both elements arrive in order, so both mask bits are set at once
            // as 3.
            if (decodeSequentially()) {
                oldVideoQuality = decodeNullableSerializableElement(
                    descriptor,
                    0,
                    ContextualSerializer(VideoQuality::class),
                )
                newVideoQuality = decodeNullableSerializableElement(
                    descriptor,
                    1,
                    ContextualSerializer(VideoQuality::class),
                )
                seenElements = 3
            } else {
                while (true) {
                    // Elements may come in either order or repeat; each index sets only its own
                    // bit, 1 for the source quality and 2 for the target quality.
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break

                        0 -> {
                            oldVideoQuality = decodeNullableSerializableElement(
                                descriptor,
                                0,
                                ContextualSerializer(VideoQuality::class),
                                oldVideoQuality,
                            )
                            seenElements = seenElements or 1
                        }

                        1 -> {
                            newVideoQuality = decodeNullableSerializableElement(
                                descriptor,
                                1,
                                ContextualSerializer(VideoQuality::class),
                                newVideoQuality,
                            )
                            seenElements = seenElements or 2
                        }

                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // Example: input with only sourceQuality leaves the mask at 1, and 1 and 3 is 1, so
        // decoding fails and reports targetQuality; an explicit null for an element still sets its
        // bit and passes.
        if ((seenElements and 3) != 3) {
            throwMissingFieldException(seenElements, 3, descriptor)
        }
        return SourceEvent.VideoDownloadQualityChanged(oldVideoQuality, newVideoQuality)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.VideoDownloadQualityChanged) {
        encoder.encodeStructure(descriptor) {
            // The nullable call lets the format write a null marker for a missing quality instead
            // of invoking the VideoQuality serializer.
            encodeNullableSerializableElement(
                descriptor,
                0,
                ContextualSerializer(VideoQuality::class),
                value.oldVideoQuality,
            )
            // Written after the source quality so the output follows descriptor index order, 0
            // then 1.
            encodeNullableSerializableElement(
                descriptor,
                1,
                ContextualSerializer(VideoQuality::class),
                value.newVideoQuality,
            )
        }
    }
}
