/*
 * Hand-written kotlinx.serialization serializer for SourceEvent.DownloadFinished. The descriptor
 * lists seven elements, and their positions are the indices that serialize and deserialize both
 * use. Serialize always writes every element in index order. Deserialize accepts them in any
 * order, records each one in a bit mask, and rejects input unless all seven bits are set. Only
 * then does it build the event.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.network.HttpRequestType
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.descriptors.serialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.serializer

internal object DownloadFinishedSerializer : KSerializer<SourceEvent.DownloadFinished> {
    /**
     * Element order here defines indices 0 to 6. Reordering these lines would shift the indices
     * used by both encode and decode.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.DownloadFinished",
    ) {
        element("downloadType", serialDescriptor<HttpRequestType>())
        element<String>("url")
        // Declared nullable but not optional, so a missing key still fails while an explicit null
        // is accepted.
        element<String?>("lastRedirectLocation")
        element<Double>("downloadTime")
        element<Int>("httpStatus")
        element<Long>("size")
        element<Boolean>("isSuccess")
    }

    /**
     * Nothing is skipped, and a null lastRedirectLocation is written through the nullable element
     * call rather than left out.
     */
    override fun serialize(encoder: Encoder, value: SourceEvent.DownloadFinished) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, serializer<HttpRequestType>(), value.downloadType)
            encodeStringElement(descriptor, 1, value.url)
            encodeNullableSerializableElement(descriptor, 2, serializer<String?>(), value.lastRedirectLocation)
            encodeDoubleElement(descriptor, 3, value.downloadTime)
            encodeIntElement(descriptor, 4, value.httpStatus)
            encodeLongElement(descriptor, 5, value.size)
            encodeBooleanElement(descriptor, 6, value.isSuccess)
        }
    }

    @OptIn(InternalSerializationApi::class)
    override fun deserialize(decoder: Decoder): SourceEvent.DownloadFinished {
        // These starting values are placeholders only. The mask check below throws before any of
        // them can reach the event unless the element was actually decoded.
        var downloadType: HttpRequestType? = null
        var url: String? = null
        var lastRedirectLocation: String? = null
        var downloadTime = 0.0
        var httpStatus = 0
        var size = 0L
        var isSuccess = false
        // Bit i is set once element i has been decoded. For example, decoding indices 0, 1 and 3
        // leaves 0b0001011.
        var seenFields = 0

        decoder.decodeStructure(descriptor) {
            while (true) {
                // The format decides the order of indices. If an index repeats, the later value
                // overwrites the earlier one and the bit stays set.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        downloadType =
                            decodeSerializableElement(descriptor, 0, serializer<HttpRequestType>())
                        seenFields = seenFields or (1 shl 0)
                    }
                    1 -> {
                        url = decodeStringElement(descriptor, 1)
                        seenFields = seenFields or (1 shl 1)
                    }
                    2 -> {
                        lastRedirectLocation = decodeNullableSerializableElement(descriptor, 2, serializer<String?>())
                        seenFields = seenFields or (1 shl 2)
                    }
                    3 -> {
                        downloadTime = decodeDoubleElement(descriptor, 3)
                        seenFields = seenFields or (1 shl 3)
                    }
                    4 -> {
                        httpStatus = decodeIntElement(descriptor, 4)
                        seenFields = seenFields or (1 shl 4)
                    }
                    5 -> {
                        size = decodeLongElement(descriptor, 5)
                        seenFields = seenFields or (1 shl 5)
                    }
                    6 -> {
                        isSuccess = decodeBooleanElement(descriptor, 6)
                        seenFields = seenFields or (1 shl 6)
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // All seven elements are required
        if (seenFields and 0x7f != 127) {
            // Passes the mask and the required pattern 127 so the exception can name each element
            // whose bit is clear. For example, 0x7b reports lastRedirectLocation as missing.
            throwMissingFieldException(seenFields, 127, descriptor)
        }

        // After the mask check, downloadType and url were both decoded through non-null paths, so
        // checkNotNull only narrows the type here.
        return SourceEvent.DownloadFinished(
            downloadType = checkNotNull(downloadType, { "downloadType" }),
            url = checkNotNull(url, { "url" }),
            lastRedirectLocation = lastRedirectLocation,
            downloadTime = downloadTime,
            httpStatus = httpStatus,
            size = size,
            isSuccess = isSuccess,
        )
    }
}
