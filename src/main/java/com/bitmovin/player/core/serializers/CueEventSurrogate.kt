/*
 * Describes a subtitle cue as a serializable surrogate: start and end times, optional text, HTML
 * and Bitmap image, and required VTT properties. The nested serializer decodes through a
 * six-element descriptor and a bitmask. Encoding goes through the companion's write, which skips
 * null optional fields. Both directions share the companion's serializers array, whose slots 4 and
 * 5 hold contextual serializers for Bitmap and VttProperties. A Bitmap can be handled only when
 * the format's SerializersModule supplies a contextual serializer for it, since that serializer
 * has no fallback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import android.graphics.Bitmap
import com.bitmovin.player.media.subtitle.vtt.VttProperties
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
@Serializable(with = CueEventSurrogate.CueEventSurrogateSerializer::class)
internal data class CueEventSurrogate(
    val start: Double,
    val end: Double,
    val text: String? = null,
    val html: String? = null,
    val image: Bitmap? = null,
    val vtt: VttProperties,
) {
    internal object CueEventSurrogateSerializer : GeneratedSerializer<CueEventSurrogate> {
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.bitmovin.player.json.serializers.CueEventSurrogate") {
            element<Double>("start")
            element<Double>("end")
            element<String?>("text", isOptional = true)
            element<String?>("html", isOptional = true)
            // With a null fallback, encoding or decoding a present image needs a Bitmap serializer
            // registered contextually in the module; without one, contextual lookup fails.
            element(
                "image",
                ContextualSerializer(Bitmap::class, null, emptyArray()).nullable.descriptor,
                isOptional = true,
            )
            element(
                "vtt",
                ContextualSerializer(VttProperties::class, VttProperties.serializer(), emptyArray()).descriptor,
            )
        }

        /**
         * Lists one serializer per element in descriptor order. Slots 4 and 5 come from the
         * companion array, and the Bitmap one is wrapped as nullable to match the optional image.
         */
        override fun childSerializers(): Array<KSerializer<*>> {
            return arrayOf<KSerializer<*>>(
                Double.serializer(),
                Double.serializer(),
                String.serializer().nullable,
                String.serializer().nullable,
                (serializers[4] as KSerializer<Bitmap>).nullable,
                serializers[5]!!,
            )
        }

        override fun deserialize(decoder: Decoder): CueEventSurrogate {
            return decoder.decodeStructure(descriptor) {
                var start = 0.0
                var end = 0.0
                var text: String? = null
                var html: String? = null
                var image: Bitmap? = null
                var vtt: VttProperties? = null
                // One bit per decoded element index
                var seen = 0

                // In sequential mode all six elements are read in order, so seen becomes 63, with
                // every bit from 1 to 0x20 set.
                if (decodeSequentially()) {
                    start = decodeDoubleElement(descriptor, 0)
                    end = decodeDoubleElement(descriptor, 1)
                    text = decodeNullableSerializableElement(descriptor, 2, String.serializer())
                    html = decodeNullableSerializableElement(descriptor, 3, String.serializer())
                    image = decodeNullableSerializableElement(descriptor, 4, serializers[4] as KSerializer<Bitmap>)
                    vtt = decodeSerializableElement(descriptor, 5, serializers[5] as KSerializer<VttProperties>)
                    seen = 63
                } else {
                    loop@ while (true) {
                        when (val i = decodeElementIndex(descriptor)) {
                            CompositeDecoder.DECODE_DONE -> break@loop
                            0 -> {
                                start = decodeDoubleElement(descriptor, 0)
                                seen = seen or 1
                            }
                            1 -> {
                                end = decodeDoubleElement(descriptor, 1)
                                seen = seen or 2
                            }
                            2 -> {
                                // The earlier text is passed as previousValue, so a repeated key
                                // decodes with the first result available, and the last decode
                                // wins.
                                text = decodeNullableSerializableElement(descriptor, 2, String.serializer(), text)
                                seen = seen or 4
                            }
                            3 -> {
                                html = decodeNullableSerializableElement(descriptor, 3, String.serializer(), html)
                                seen = seen or 8
                            }
                            4 -> {
                                image = decodeNullableSerializableElement(
                                    descriptor,
                                    4,
                                    serializers[4] as KSerializer<Bitmap>,
                                    image,
                                )
                                seen = seen or 0x10
                            }
                            5 -> {
                                vtt = decodeSerializableElement(
                                    descriptor,
                                    5,
                                    serializers[5] as KSerializer<VttProperties>,
                                    vtt,
                                )
                                seen = seen or 0x20
                            }
                            else -> throw UnknownFieldException(i)
                        }
                    }
                }
                // start, end and vtt are required
                if ((seen and 35) != 35) {
                    // 35 is 1 plus 2 plus 0x20, the bits of start, end and vtt. Input with only
                    // start and vtt gives seen 33; 33 and 35 is 33, not 35, so decoding fails and
                    // reports end as missing.
                    throwMissingFieldException(seen, 35, descriptor)
                }
                // The mask check above ensures vtt was decoded before the !! is reached, while
                // text, html and image keep null when absent.
                CueEventSurrogate(
                    start = start,
                    end = end,
                    text = text,
                    html = html,
                    image = image,
                    vtt = vtt!!,
                )
            }
        }

        /**
         * Delegates to the companion's write, so element order and null skipping are defined in
         * one place.
         */
        override fun serialize(encoder: Encoder, value: CueEventSurrogate) {
            encoder.encodeStructure(descriptor) {
                write(value, this, descriptor)
            }
        }
    }

    companion object {
        /**
         * Indexed by element position. Only slots 4 and 5 are filled; the other slots stay null
         * because those elements use built-in serializers directly.
         */
        private val serializers: Array<KSerializer<*>?>

        @JvmStatic
        fun write(self: CueEventSurrogate, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            val serializers = serializers
            output.encodeDoubleElement(serialDesc, 0, self.start)
            output.encodeDoubleElement(serialDesc, 1, self.end)
            if (self.text != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, String.serializer(), self.text)
            }
            if (self.html != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, String.serializer(), self.html)
            }
            if (self.image != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, serializers[4] as KSerializer<Bitmap>, self.image)
            }
            output.encodeSerializableElement(serialDesc, 5, serializers[5] as KSerializer<VttProperties>, self.vtt)
        }

        /**
         * Runs during class initialization, before write or the nested serializer can read the
         * array, so slots 4 and 5 are set by the time they are cast and used.
         */
        init {
            serializers = arrayOfNulls(6)
            serializers[4] = ContextualSerializer(Bitmap::class, null, emptyArray())
            serializers[5] = ContextualSerializer(VttProperties::class, VttProperties.serializer(), emptyArray())
        }
    }
}
