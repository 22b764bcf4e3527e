/*
 * Converts PlaybackConfig to and from any kotlinx.serialization format, with one optional element
 * per config property. The descriptor fixes eleven element names at indices 0 to 10. Both
 * deserialize and serialize address elements by those indices, so the addElement order, the when
 * branches and the encode calls must stay aligned. Decoding records which elements arrived in a
 * bitmask and fills every absent property with a fixed default. Encoding writes an element when
 * the format asks for defaults or the value differs from that default. The file-level opt-in and
 * suppressions allow the internal kotlinx helpers createSimpleEnumSerializer and
 * throwMissingFieldException.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.PlaybackConfig
import com.bitmovin.player.api.SeekMode
import com.bitmovin.player.api.media.MediaFilter
import com.bitmovin.player.core.util.PlayerHelpers
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.createSimpleEnumSerializer
import kotlinx.serialization.internal.throwMissingFieldException

internal object PlaybackConfigSerializer : KSerializer<PlaybackConfig> {

    /**
     * Element 0, autoplay, is declared in the creation call and the other ten are appended in
     * index order. The true argument marks each element as optional, so a format may omit any key.
     */
    override val descriptor: SerialDescriptor = createSerialDescriptor("com.bitmovin.player.api.PlaybackConfig",
        null,
        11, "autoplay", true).apply {
        addElement("muted", true)
        addElement("timeShift", true)
        addElement("videoCodecPriority", true)
        addElement("audioCodecPriority", true)
        addElement("tunneledPlaybackEnabled", true)
        addElement("seekMode", true)
        addElement("audioFilter", true)
        addElement("videoFilter", true)
        addElement("handleAudioFocus", true)
        addElement("handleAudioBecomingNoisy", true)
    }

    /**
     * Reads all elements inside one beginStructure/endStructure pair, either in fixed order or by
     * index as the format reports them. It then builds the config from whichever elements were
     * present.
     */
    override fun deserialize(decoder: Decoder): PlaybackConfig {
        val dec = decoder.beginStructure(descriptor)
        // These starting values matter only where a branch overwrites them. The constructor call
        // below chooses the default for any element whose bit is unset, not these locals.
        var autoplay = false
        var muted = false
        var timeShift = true
        var videoCodecPriority: List<String>? = null
        var audioCodecPriority: List<String>? = null
        var tunneledPlaybackEnabled = false
        var seekMode = SeekMode.Exact
        var audioFilter = MediaFilter.Loose
        var videoFilter = MediaFilter.Loose
        var handleAudioFocus = false
        var handleAudioBecomingNoisy = true

        // Bitmask of the elements seen, with bit i for element index i. Example: input carrying
        // only muted (1) and seekMode (6) gives 2 or 64 = 66, so the other nine properties take
        // their defaults.
        var propertyCount = 0

        // Formats that supply every element in descriptor order take this branch and read indices
        // 0 to 10 straight through without asking for keys.
        if (dec.decodeSequentially()) {
            autoplay = dec.decodeBooleanElement(descriptor, 0)
            muted = dec.decodeBooleanElement(descriptor, 1)
            timeShift = dec.decodeBooleanElement(descriptor, 2)
            videoCodecPriority = dec.decodeSerializableElement(descriptor, 3, ListSerializer(String.serializer()))
            audioCodecPriority = dec.decodeSerializableElement(descriptor, 4, ListSerializer(String.serializer()))
            tunneledPlaybackEnabled = dec.decodeBooleanElement(descriptor, 5)
            seekMode = dec.decodeSerializableElement(descriptor, 6, createSimpleEnumSerializer("com.bitmovin.player.api.SeekMode", SeekMode.values()))
            audioFilter = dec.decodeSerializableElement(descriptor, 7, createSimpleEnumSerializer("com.bitmovin.player.api.media.MediaFilter", MediaFilter.values()))
            videoFilter = dec.decodeSerializableElement(descriptor, 8, createSimpleEnumSerializer("com.bitmovin.player.api.media.MediaFilter", MediaFilter.values()))
            handleAudioFocus = dec.decodeBooleanElement(descriptor, 9)
            handleAudioBecomingNoisy = dec.decodeBooleanElement(descriptor, 10)

            // 2047 is 2^11 - 1, which sets all eleven bits because every element was read.
            propertyCount = 2047
        } else {
            var moreElements = true
            while (moreElements) {
                // Keyed formats return indices in any order. Each branch decodes its value and
                // sets its bit. For a boolean key that repeats, the later value replaces the
                // earlier one.
                when (val index = dec.decodeElementIndex(descriptor)) {
                    0 -> {
                        autoplay = dec.decodeBooleanElement(descriptor, 0)
                        propertyCount = propertyCount or (1 shl 0)
                    }
                    1 -> {
                        muted = dec.decodeBooleanElement(descriptor, 1)
                        propertyCount = propertyCount or (1 shl 1)
                    }
                    2 -> {
                        timeShift = dec.decodeBooleanElement(descriptor, 2)
                        propertyCount = propertyCount or (1 shl 2)
                    }
                    3 -> {
                        // The value read so far is passed as previousValue, so a repeated key
                        // reaches the list serializer together with the earlier list.
                        videoCodecPriority = dec.decodeSerializableElement(descriptor, 3, ListSerializer(String.serializer()), videoCodecPriority)
                        propertyCount = propertyCount or (1 shl 3)
                    }
                    4 -> {
                        audioCodecPriority = dec.decodeSerializableElement(descriptor, 4, ListSerializer(String.serializer()), audioCodecPriority)
                        propertyCount = propertyCount or (1 shl 4)
                    }
                    5 -> {
                        tunneledPlaybackEnabled = dec.decodeBooleanElement(descriptor, 5)
                        propertyCount = propertyCount or (1 shl 5)
                    }
                    6 -> {
                        // A fresh enum serializer is built on each call from the enum's serial
                        // name and its values() array. serialize builds the same serializer, so
                        // both directions agree on the names.
                        seekMode = dec.decodeSerializableElement(descriptor, 6, createSimpleEnumSerializer("com.bitmovin.player.api.SeekMode", SeekMode.values()), seekMode)
                        propertyCount = propertyCount or (1 shl 6)
                    }
                    7 -> {
                        audioFilter = dec.decodeSerializableElement(descriptor, 7, createSimpleEnumSerializer("com.bitmovin.player.api.media.MediaFilter", MediaFilter.values()), audioFilter)
                        propertyCount = propertyCount or (1 shl 7)
                    }
                    8 -> {
                        videoFilter = dec.decodeSerializableElement(descriptor, 8, createSimpleEnumSerializer("com.bitmovin.player.api.media.MediaFilter", MediaFilter.values()), videoFilter)
                        propertyCount = propertyCount or (1 shl 8)
                    }
                    9 -> {
                        handleAudioFocus = dec.decodeBooleanElement(descriptor, 9)
                        propertyCount = propertyCount or (1 shl 9)
                    }
                    10 -> {
                        handleAudioBecomingNoisy = dec.decodeBooleanElement(descriptor, 10)
                        propertyCount = propertyCount or (1 shl 10)
                    }
                    // DECODE_DONE ends the loop, and any index outside 0 to 10 throws
                    // UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> moreElements = false
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // Closes the structure opened at the start before the result is built, so the decoder has
        // finished the whole object first.
        dec.endStructure(descriptor)

        // No element is required, so this check never throws.
        if (propertyCount and 0 != 0) {
            throwMissingFieldException(propertyCount, 0, descriptor)
        }

        // Each argument tests its bit: an absent element gets the fixed default, and a present one
        // gets the decoded value. The !! on the codec lists holds because a set bit means the list
        // was decoded. forcedSubtitleCallback has no element and is always null after decoding.
        return PlaybackConfig(
            isAutoplayEnabled = if (propertyCount and (1 shl 0) == 0) false else autoplay,
            isMuted = if (propertyCount and (1 shl 1) == 0) false else muted,
            isTimeShiftEnabled = if (propertyCount and (1 shl 2) == 0) true else timeShift,
            videoCodecPriority = if (propertyCount and (1 shl 3) == 0) listOf("av1", "hevc", "hvc", "vp9", "avc") else videoCodecPriority!!,
            audioCodecPriority = if (propertyCount and (1 shl 4) == 0) listOf("ec-3", "mp4a.a6", "ac-3", "mp4a.a5", "mp4a.40") else audioCodecPriority!!,
            isTunneledPlaybackEnabled = if (propertyCount and (1 shl 5) == 0) false else tunneledPlaybackEnabled,
            seekMode = if (propertyCount and (1 shl 6) == 0) SeekMode.Exact else seekMode,
            forcedSubtitleCallback = null,
            audioFilter = if (propertyCount and (1 shl 7) == 0) MediaFilter.Loose else audioFilter,
            videoFilter = if (propertyCount and (1 shl 8) == 0) MediaFilter.Loose else videoFilter,
            handleAudioFocus = if (propertyCount and (1 shl 9) == 0) false else handleAudioFocus,
            handleAudioBecomingNoisy = if (propertyCount and (1 shl 10) == 0) false else handleAudioBecomingNoisy,
        )
    }

    /**
     * Mirrors deserialize: it opens one structure, writes elements by the same indices and then
     * closes it.
     */
    override fun serialize(encoder: Encoder, value: PlaybackConfig) {
        val output = encoder.beginStructure(descriptor)
        // An element is written when the encoder is set to emit defaults or the value differs from
        // its default. With defaults off, autoplay appears only when it is true.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.isAutoplayEnabled) {
            output.encodeBooleanElement(descriptor, 0, value.isAutoplayEnabled)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.isMuted) {
            output.encodeBooleanElement(descriptor, 1, value.isMuted)
        }
        // Time shift defaults to true, so with defaults off this element is written only when it
        // is false.
        if (output.shouldEncodeElementDefault(descriptor, 2) || !value.isTimeShiftEnabled) {
            output.encodeBooleanElement(descriptor, 2, value.isTimeShiftEnabled)
        }
        // Codec lists are compared with list equality. The same codecs in a different order count
        // as non-default and are written.
        if (output.shouldEncodeElementDefault(descriptor, 3) ||
            value.videoCodecPriority != listOf("av1", "hevc", "hvc", "vp9", "avc")) {
            output.encodeSerializableElement(descriptor, 3, ListSerializer(String.serializer()), value.videoCodecPriority)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) ||
            value.audioCodecPriority != listOf("ec-3", "mp4a.a6", "ac-3", "mp4a.a5", "mp4a.40")) {
            output.encodeSerializableElement(descriptor, 4, ListSerializer(String.serializer()), value.audioCodecPriority)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.isTunneledPlaybackEnabled) {
            output.encodeBooleanElement(descriptor, 5, value.isTunneledPlaybackEnabled)
        }
        // Enum values are compared against Exact here and against Loose for both filters below.
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.seekMode != SeekMode.Exact) {
            output.encodeSerializableElement(descriptor, 6, createSimpleEnumSerializer("com.bitmovin.player.api.SeekMode", SeekMode.values()), value.seekMode)
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.audioFilter != MediaFilter.Loose) {
            output.encodeSerializableElement(descriptor, 7, createSimpleEnumSerializer("com.bitmovin.player.api.media.MediaFilter", MediaFilter.values()), value.audioFilter)
        }
        if (output.shouldEncodeElementDefault(descriptor, 8) || value.videoFilter != MediaFilter.Loose) {
            output.encodeSerializableElement(descriptor, 8, createSimpleEnumSerializer("com.bitmovin.player.api.media.MediaFilter", MediaFilter.values()), value.videoFilter)
        }
        if (output.shouldEncodeElementDefault(descriptor, 9) || value.handleAudioFocus) {
            output.encodeBooleanElement(descriptor, 9, value.handleAudioFocus)
        }
        if (output.shouldEncodeElementDefault(descriptor, 10) || value.handleAudioBecomingNoisy) {
            output.encodeBooleanElement(descriptor, 10, value.handleAudioBecomingNoisy)
        }
        output.endStructure(descriptor)
    }
}
