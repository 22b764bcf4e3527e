/*
 * Converts the VideoPlaybackQualityChanged event to and from a two-element structure holding the
 * previous and new VideoQuality. The qualities go through ContextualSerializer, so the active
 * serializers module must provide a VideoQuality serializer. deserialize returns both decoded
 * values from the structure as a Pair, while a bit mask kept outside the structure records which
 * elements arrived. Both elements must be present before the event is built. serialize always
 * writes both elements, nulls included.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.media.video.quality.VideoQuality
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object VideoPlaybackQualityChangedSerializer : KSerializer<PlayerEvent.VideoPlaybackQualityChanged> {
    /**
     * sourceQuality and targetQuality map to the oldVideoQuality and newVideoQuality properties,
     * at indexes 0 and 1. Neither element is optional, though either may hold null.
     */
    override val descriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.VideoPlaybackQualityChanged") {
            element("sourceQuality", ContextualSerializer(VideoQuality::class, null, emptyArray()).descriptor)
            element("targetQuality", ContextualSerializer(VideoQuality::class, null, emptyArray()).descriptor)
        }

    /**
     * The mask is declared outside the structure because it is checked only after decodeStructure
     * has finished.
     */
    override fun deserialize(decoder: Decoder): PlayerEvent.VideoPlaybackQualityChanged {
        // Bit n is set once element n has been read
        var seenElements = 0

        // The two qualities are local to the lambda and leave it through the returned Pair.
        val data = decoder.decodeStructure(descriptor) {
            var oldVideoQuality: VideoQuality? = null
            var newVideoQuality: VideoQuality? = null

            // For sequential formats both elements are read in order, so the mask jumps straight
            // to 3.
            if (decodeSequentially()) {
                oldVideoQuality = decodeNullableSerializableElement(
                    descriptor, 0, ContextualSerializer(VideoQuality::class, null, emptyArray()), null
                )
                newVideoQuality = decodeNullableSerializableElement(
                    descriptor, 1, ContextualSerializer(VideoQuality::class, null, emptyArray()), null
                )
                seenElements = 3
            } else {
                while (true) {
                    // Bit 1 marks the source quality and bit 2 the target quality. Indexes other
                    // than 0 and 1 abort decoding.
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            oldVideoQuality = decodeNullableSerializableElement(
                                descriptor, 0, ContextualSerializer(VideoQuality::class, null, emptyArray()),
                                oldVideoQuality
                            )
                            seenElements = seenElements or 1
                        }
                        1 -> {
                            newVideoQuality = decodeNullableSerializableElement(
                                descriptor, 1, ContextualSerializer(VideoQuality::class, null, emptyArray()),
                                newVideoQuality
                            )
                            seenElements = seenElements or 2
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }

            // first holds the source quality and second the target quality.
            return@decodeStructure Pair(oldVideoQuality, newVideoQuality)
        }

        // Example: if only sourceQuality arrives, the mask is 1, and 1 and 3 gives 1, not 3. The
        // error then names targetQuality as missing.
        if ((seenElements and 3) != 3) {
            throwMissingFieldException(seenElements, 3, descriptor)
        }

        // Pair order matches the constructor's old-then-new parameters.
        return PlayerEvent.VideoPlaybackQualityChanged(data.first, data.second)
    }

    /**
     * Writes both qualities unconditionally so the output always satisfies the presence check in
     * deserialize.
     */
    override fun serialize(encoder: Encoder, value: PlayerEvent.VideoPlaybackQualityChanged) {
        encoder.encodeStructure(descriptor) {
            encodeNullableSerializableElement(
                descriptor, 0, ContextualSerializer(VideoQuality::class, null, emptyArray()), value.oldVideoQuality
            )
            encodeNullableSerializableElement(
                descriptor, 1, ContextualSerializer(VideoQuality::class, null, emptyArray()), value.newVideoQuality
            )
        }
    }
}
