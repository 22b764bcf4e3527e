/*
 * Maps TimelineReferencePoint to and from the lowercase strings start and end under a primitive
 * STRING descriptor. Reading is lenient: any string other than end decodes as Start.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.source.TimelineReferencePoint
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object TimelineReferencePointSerializer : KSerializer<TimelineReferencePoint> {
    /**
     * Declared with a getter, so a new descriptor instance is built on each access.
     */
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor(
            "TimelineReferencePoint",
            PrimitiveKind.STRING,
        )

    override fun deserialize(decoder: Decoder): TimelineReferencePoint {
        // For example, "middle" or an empty string falls to the else branch and yields Start, the
        // same as "start".
        return when (decoder.decodeString()) {
            "end" -> TimelineReferencePoint.End
            "start" -> TimelineReferencePoint.Start
            else -> TimelineReferencePoint.Start
        }
    }

    override fun serialize(encoder: Encoder, value: TimelineReferencePoint) {
        encoder.encodeString(
            when (value) {
                TimelineReferencePoint.End -> "end"
                TimelineReferencePoint.Start -> "start"
            },
        )
    }
}
