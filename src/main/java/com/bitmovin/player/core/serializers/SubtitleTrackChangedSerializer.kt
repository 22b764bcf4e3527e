/*
 * Converts the SubtitleTrackChanged event to and from a two-element structure holding the previous
 * and new SubtitleTrack. The tracks themselves go through ContextualSerializer, so the format's
 * serializers module must supply a SubtitleTrack serializer at runtime. deserialize tracks the
 * elements it reads in a bit mask, requires both after the structure closes, and then builds the
 * event. serialize always writes both elements, even when a track is null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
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
internal object SubtitleTrackChangedSerializer : KSerializer<SourceEvent.SubtitleTrackChanged> {
    /**
     * Serial names sourceSubtitle and targetSubtitle map to the oldSubtitleTrack and
     * newSubtitleTrack properties. Both elements are required, but either value may be null.
     */
    override val descriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.SubtitleTrackChanged") {
            element("sourceSubtitle", ContextualSerializer(SubtitleTrack::class, null, emptyArray()).descriptor)
            element("targetSubtitle", ContextualSerializer(SubtitleTrack::class, null, emptyArray()).descriptor)
        }

    /**
     * The locals and mask sit outside decodeStructure so that the presence check runs after the
     * structure has ended.
     */
    override fun deserialize(decoder: Decoder): SourceEvent.SubtitleTrackChanged {
        var oldSubtitleTrack: SubtitleTrack? = null
        var newSubtitleTrack: SubtitleTrack? = null
        // Bit n is set once element n has been read
        var seenElements = 0

        decoder.decodeStructure(descriptor) {
            // Sequential formats supply both elements in order, so both bits are set together (1 +
            // 2 = 3).
            if (decodeSequentially()) {
                oldSubtitleTrack = decodeNullableSerializableElement(
                    descriptor, 0, ContextualSerializer(SubtitleTrack::class, null, emptyArray()), null
                )
                newSubtitleTrack = decodeNullableSerializableElement(
                    descriptor, 1, ContextualSerializer(SubtitleTrack::class, null, emptyArray()), null
                )
                seenElements = 3
            } else {
                while (true) {
                    // Bit 1 marks the source track and bit 2 the target track. Any other index
                    // aborts with UnknownFieldException.
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            oldSubtitleTrack = decodeNullableSerializableElement(
                                descriptor, 0, ContextualSerializer(SubtitleTrack::class, null, emptyArray()),
                                oldSubtitleTrack
                            )
                            seenElements = seenElements or 1
                        }
                        1 -> {
                            newSubtitleTrack = decodeNullableSerializableElement(
                                descriptor, 1, ContextualSerializer(SubtitleTrack::class, null, emptyArray()),
                                newSubtitleTrack
                            )
                            seenElements = seenElements or 2
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        // Example: if only targetSubtitle arrives, the mask is 2, and 2 and 3 gives 2, not 3. The
        // thrown error then names sourceSubtitle as missing.
        if ((seenElements and 3) != 3) {
            throwMissingFieldException(seenElements, 3, descriptor)
        }

        // Arguments go old first, then new, matching element indexes 0 and 1.
        return SourceEvent.SubtitleTrackChanged(oldSubtitleTrack, newSubtitleTrack)
    }

    /**
     * Both elements are always written, including nulls, because deserialize treats each as
     * required.
     */
    override fun serialize(encoder: Encoder, value: SourceEvent.SubtitleTrackChanged) {
        encoder.encodeStructure(descriptor) {
            encodeNullableSerializableElement(
                descriptor, 0, ContextualSerializer(SubtitleTrack::class, null, emptyArray()), value.oldSubtitleTrack
            )
            encodeNullableSerializableElement(
                descriptor, 1, ContextualSerializer(SubtitleTrack::class, null, emptyArray()), value.newSubtitleTrack
            )
        }
    }
}
