/*
 * Holds three optional source settings and converts them to and from a structure through the
 * nested SourceOptionsSurrogateSerializer. The settings are a persistent-poster flag, a start
 * offset and the timeline reference that offset is measured from. Every property is nullable, and
 * null means not set: write emits only non-null properties, and deserialize leaves any element
 * missing from the input as null. serializer() in the companion returns the surrogate. The
 * surrogate's serialize passes element writing to the companion's write, while its deserialize
 * reads the three indexes itself. Indexes 0, 1 and 2 must agree across the descriptor,
 * childSerializers, write and deserialize.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.source.TimelineReferencePoint
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Properties are var and default to null, so a container can be built empty and filled in later.
 */
internal data class SourceOptionsContainer(
    var persistentPoster: Boolean? = null,
    var startOffset: Double? = null,
    @Serializable(with = TimelineReferencePointSerializer::class)
    var startOffsetTimelineReference: TimelineReferencePoint? = null,
) {

    companion object {
        /**
         * Returns the hand-written surrogate serializer object for this class.
         */
        fun serializer(): KSerializer<SourceOptionsContainer> = SourceOptionsSurrogateSerializer

        // Only properties that are set are written
        fun write(
            self: SourceOptionsContainer,
            output: CompositeEncoder,
            serialDesc: SerialDescriptor,
        ) {
            // With only startOffset set to 5.0, elements 0 and 2 are skipped and the output holds
            // just index 1 with 5.0.
            self.persistentPoster?.also { output.encodeNullableSerializableElement(serialDesc, 0, Boolean.serializer(), it) }
            self.startOffset?.also { output.encodeNullableSerializableElement(serialDesc, 1, Double.serializer(), it) }
            // The reference is written as the string start or end by
            // TimelineReferencePointSerializer.
            self.startOffsetTimelineReference?.also { output.encodeNullableSerializableElement(serialDesc, 2, TimelineReferencePointSerializer, it) }
        }
    }

    @OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
    internal object SourceOptionsSurrogateSerializer : GeneratedSerializer<SourceOptionsContainer> {
        /**
         * All three elements are added with true, marking them optional, which matches write
         * leaving unset ones out.
         */
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            "com.bitmovin.player.json.serializers.SourceOptionsContainer",
            SourceOptionsSurrogateSerializer,
            3,
        ).apply {
            addElement("persistentPoster", true)
            addElement("startOffset", true)
            addElement("startOffsetTimelineReference", true)
        }

        /**
         * The order must follow element indexes 0 to 2, and each child serializer is wrapped as
         * nullable to match its property.
         */
        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            Boolean.serializer().nullable,
            Double.serializer().nullable,
            TimelineReferencePointSerializer.nullable,
        )

        override fun serialize(encoder: Encoder, value: SourceOptionsContainer) {
            val output = encoder.beginStructure(descriptor)
            write(value, output, descriptor)
            output.endStructure(descriptor)
        }

        override fun deserialize(decoder: Decoder): SourceOptionsContainer {
            var persistentPoster: Boolean? = null
            var startOffset: Double? = null
            var startOffsetTimelineReference: TimelineReferencePoint? = null
            var seen1 = 0
            val dec = decoder.beginStructure(descriptor)
            if (dec.decodeSequentially()) {
                persistentPoster = dec.decodeNullableSerializableElement(
                    descriptor,
                    0,
                    Boolean.serializer(),
                    persistentPoster,
                )
                startOffset = dec.decodeNullableSerializableElement(
                    descriptor,
                    1,
                    Double.serializer(),
                    startOffset,
                )
                startOffsetTimelineReference = dec.decodeNullableSerializableElement(
                    descriptor,
                    2,
                    TimelineReferencePointSerializer,
                    startOffsetTimelineReference,
                )
                // Sequential mode reads all three elements, so every bit is set at once.
                seen1 = 0b111
            } else {
                var readAll = true
                loop@ while (readAll) {
                    val index = dec.decodeElementIndex(descriptor)
                    // Each branch sets its own bit, 0b1, 0b10 or 0b100; -1 ends the loop and an
                    // unknown index throws.
                    when (index) {
                        0 -> {
                            persistentPoster = dec.decodeNullableSerializableElement(
                                descriptor,
                                0,
                                Boolean.serializer(),
                                persistentPoster,
                            )
                            seen1 = seen1 or 0b1
                        }

                        1 -> {
                            startOffset = dec.decodeNullableSerializableElement(
                                descriptor,
                                1,
                                Double.serializer(),
                                startOffset,
                            )
                            seen1 = seen1 or 0b10
                        }

                        2 -> {
                            startOffsetTimelineReference = dec.decodeNullableSerializableElement(
                                descriptor,
                                2,
                                TimelineReferencePointSerializer,
                                startOffsetTimelineReference,
                            )
                            seen1 = seen1 or 0b100
                        }

                        -1 -> {
                            readAll = false
                        }

                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            // No element is required, so there is no missing-field check. Input holding only
            // startOffset 2.5 yields seen1 0b10, which gives SourceOptionsContainer(null, 2.5,
            // null).
            dec.endStructure(descriptor)
            // Elements that were not read keep their default value
            return SourceOptionsContainer(
                if ((seen1 and 0b1) == 0) null else persistentPoster,
                if ((seen1 and 0b10) == 0) null else startOffset,
                if ((seen1 and 0b100) == 0) null else startOffsetTimelineReference,
            )
        }
    }
}
