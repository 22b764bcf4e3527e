/*
 * Converts TweaksConfig to and from a structure of fifteen elements, each optional with its own
 * default, so the encoded form only needs the settings that differ from those defaults.
 * deserialize records which elements were read in a bit mask, with bit 1 shl i standing for
 * element i. At the end it takes the read value where a bit is set and the default where it is
 * clear. serialize skips an element whose value equals that same default unless the format asks
 * for defaults, so the defaults written in both methods have to stay identical or a skipped value
 * would come back changed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.DeviceDescription
import com.bitmovin.player.api.TweaksConfig
import com.bitmovin.player.core.util.PlayerHelpers
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object TweaksConfigSerializer : KSerializer<TweaksConfig> {
    /**
     * The element order, from timeChangedInterval at 0 to enableFrameAboutToBeRenderedEvent at 14,
     * fixes the indices and mask bits used below, and every element is flagged optional. The
     * constructor call takes positional arguments in this same order, so adding or moving an
     * element means changing the order here, the decode branches, the mask values, that call and
     * serialize together.
     */
    override val descriptor: SerialDescriptor = createSerialDescriptor(
        "com.bitmovin.player.api.TweaksConfig", null, 15, "timeChangedInterval", true
    ).apply {
        addElement("bandwidthEstimateWeightLimit", true)
        addElement("languagePropertyNormalization", true)
        addElement("localDynamicDashWindowUpdateInterval", true)
        addElement("useFiletypeExtractorFallbackForHls", true)
        addElement("useDrmSessionForClearPeriods", true)
        addElement("useDrmSessionForClearSources", true)
        addElement("shouldApplyTtmlRegionWorkaround", true)
        addElement("devicesThatRequireSurfaceWorkaround", true)
        addElement("enableImageMediaPlaylistThumbnailParsingForLive", true)
        addElement("enableExoPlayerDebugLogging", true)
        addElement("discardAdsWhileCasting", true)
        addElement("preferSoftwareDecodingForAds", true)
        addElement("allowChunklessPreparationForHls", true)
        addElement("enableFrameAboutToBeRenderedEvent", true)
    }

    override fun deserialize(decoder: Decoder): TweaksConfig {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var timeChangedInterval: Double
        var bandwidthEstimateWeightLimit: Int
        var languagePropertyNormalization: Boolean
        // This element's encoded value may be null, so it is read with
        // decodeNullableSerializableElement and Double.serializer().
        var localDynamicDashWindowUpdateInterval: Double?
        var useFiletypeExtractorFallbackForHls: Boolean
        var useDrmSessionForClearPeriods: Boolean
        var useDrmSessionForClearSources: Boolean
        var shouldApplyTtmlRegionWorkaround: Boolean
        // The local is nullable only so it can start as null. Once element 8 is read it holds a
        // decoded list, and when it is not read the return uses an empty list.
        var devicesThatRequireSurfaceWorkaround: List<DeviceDescription>?
        var enableImageMediaPlaylistThumbnailParsingForLive: Boolean
        var enableExoPlayerDebugLogging: Boolean
        var discardAdsWhileCasting: Boolean
        var preferSoftwareDecodingForAds: Boolean
        var allowChunklessPreparationForHls: Boolean
        var enableFrameAboutToBeRenderedEvent: Boolean
        var seenMask: Int
        // In sequential mode all fifteen elements are read in index order. The mask becomes 32767,
        // which is 2^15 - 1 with every bit from 1 to 16384 set, so no default is applied.
        if (compositeDecoder.decodeSequentially()) {
            timeChangedInterval = compositeDecoder.decodeDoubleElement(descriptor, 0)
            bandwidthEstimateWeightLimit = compositeDecoder.decodeIntElement(descriptor, 1)
            languagePropertyNormalization = compositeDecoder.decodeBooleanElement(descriptor, 2)
            localDynamicDashWindowUpdateInterval =
                compositeDecoder.decodeNullableSerializableElement(descriptor, 3, Double.serializer(), null)
            useFiletypeExtractorFallbackForHls = compositeDecoder.decodeBooleanElement(descriptor, 4)
            useDrmSessionForClearPeriods = compositeDecoder.decodeBooleanElement(descriptor, 5)
            useDrmSessionForClearSources = compositeDecoder.decodeBooleanElement(descriptor, 6)
            shouldApplyTtmlRegionWorkaround = compositeDecoder.decodeBooleanElement(descriptor, 7)
            // ContextualSerializer has no fallback here, so a DeviceDescription serializer must be
            // registered contextually in the format's module or reading this element fails.
            devicesThatRequireSurfaceWorkaround = compositeDecoder.decodeSerializableElement(
                descriptor, 8,
                ListSerializer(ContextualSerializer(DeviceDescription::class, null, arrayOf())),
                null
            )
            enableImageMediaPlaylistThumbnailParsingForLive = compositeDecoder.decodeBooleanElement(descriptor, 9)
            enableExoPlayerDebugLogging = compositeDecoder.decodeBooleanElement(descriptor, 10)
            discardAdsWhileCasting = compositeDecoder.decodeBooleanElement(descriptor, 11)
            preferSoftwareDecodingForAds = compositeDecoder.decodeBooleanElement(descriptor, 12)
            allowChunklessPreparationForHls = compositeDecoder.decodeBooleanElement(descriptor, 13)
            enableFrameAboutToBeRenderedEvent = compositeDecoder.decodeBooleanElement(descriptor, 14)
            seenMask = 32767
        } else {
            // Kotlin needs each local assigned before the return reads it. An element the loop
            // never reads keeps this value only until the return swaps in that element's default,
            // so these values need not match the defaults.
            timeChangedInterval = 0.0
            bandwidthEstimateWeightLimit = 0
            languagePropertyNormalization = false
            localDynamicDashWindowUpdateInterval = null
            useFiletypeExtractorFallbackForHls = false
            useDrmSessionForClearPeriods = false
            useDrmSessionForClearSources = false
            shouldApplyTtmlRegionWorkaround = false
            devicesThatRequireSurfaceWorkaround = null
            enableImageMediaPlaylistThumbnailParsingForLive = false
            enableExoPlayerDebugLogging = false
            discardAdsWhileCasting = false
            preferSoftwareDecodingForAds = false
            allowChunklessPreparationForHls = false
            enableFrameAboutToBeRenderedEvent = false
            seenMask = 0
            var reading = true
            while (reading) {
                // Elements come in any order until -1. Each branch reads one element with the
                // decode call for its type and sets bit 1 shl index: for example, index 3 sets 8
                // and index 14 sets 16384. An unknown index is rejected.
                when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                    -1 -> {
                        reading = false
                    }
                    0 -> {
                        timeChangedInterval = compositeDecoder.decodeDoubleElement(descriptor, 0)
                        seenMask = seenMask or 1
                    }
                    1 -> {
                        bandwidthEstimateWeightLimit = compositeDecoder.decodeIntElement(descriptor, 1)
                        seenMask = seenMask or 2
                    }
                    2 -> {
                        languagePropertyNormalization = compositeDecoder.decodeBooleanElement(descriptor, 2)
                        seenMask = seenMask or 4
                    }
                    3 -> {
                        // The current value is passed as the previous one. A repeated element is
                        // therefore decoded again and its bit is simply set once more.
                        localDynamicDashWindowUpdateInterval = compositeDecoder.decodeNullableSerializableElement(
                            descriptor, 3, Double.serializer(), localDynamicDashWindowUpdateInterval
                        )
                        seenMask = seenMask or 8
                    }
                    4 -> {
                        useFiletypeExtractorFallbackForHls = compositeDecoder.decodeBooleanElement(descriptor, 4)
                        seenMask = seenMask or 16
                    }
                    5 -> {
                        useDrmSessionForClearPeriods = compositeDecoder.decodeBooleanElement(descriptor, 5)
                        seenMask = seenMask or 32
                    }
                    6 -> {
                        useDrmSessionForClearSources = compositeDecoder.decodeBooleanElement(descriptor, 6)
                        seenMask = seenMask or 64
                    }
                    7 -> {
                        shouldApplyTtmlRegionWorkaround = compositeDecoder.decodeBooleanElement(descriptor, 7)
                        seenMask = seenMask or 128
                    }
                    8 -> {
                        devicesThatRequireSurfaceWorkaround = compositeDecoder.decodeSerializableElement(
                            descriptor, 8,
                            ListSerializer(
                                ContextualSerializer(DeviceDescription::class, null, arrayOf())
                            ), devicesThatRequireSurfaceWorkaround
                        )
                        seenMask = seenMask or 256
                    }

                    9 -> {
                        enableImageMediaPlaylistThumbnailParsingForLive =
                            compositeDecoder.decodeBooleanElement(descriptor, 9)
                        seenMask = seenMask or 512
                    }

                    10 -> {
                        enableExoPlayerDebugLogging = compositeDecoder.decodeBooleanElement(descriptor, 10)
                        seenMask = seenMask or 1024
                    }

                    11 -> {
                        discardAdsWhileCasting = compositeDecoder.decodeBooleanElement(descriptor, 11)
                        seenMask = seenMask or 2048
                    }

                    12 -> {
                        preferSoftwareDecodingForAds = compositeDecoder.decodeBooleanElement(descriptor, 12)
                        seenMask = seenMask or 4096
                    }

                    13 -> {
                        allowChunklessPreparationForHls = compositeDecoder.decodeBooleanElement(descriptor, 13)
                        seenMask = seenMask or 8192
                    }
                    14 -> {
                        enableFrameAboutToBeRenderedEvent = compositeDecoder.decodeBooleanElement(descriptor, 14)
                        seenMask = seenMask or 16384
                    }
                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }
        // This closes the structure opened by beginStructure, once -1 or the last sequential
        // element has been read, and before any value is chosen.
        compositeDecoder.endStructure(descriptor)
        // No element is required, so the required mask is 0, and an absent element only selects
        // its default in the constructor call below. For example, input holding just
        // bandwidthEstimateWeightLimit = 500 leaves a mask of 2. That yields 0.2 for
        // timeChangedInterval, 500 for the limit, true for languagePropertyNormalization and
        // shouldApplyTtmlRegionWorkaround, null for the DASH interval, an empty device list, and
        // false for the rest.
        if ((seenMask and 0) != 0) {
            throwMissingFieldException(seenMask, 0, descriptor)
        }
        // Elements that were not read fall back to their defaults.
        return TweaksConfig(
            if ((seenMask and 1) == 0) 0.2 else timeChangedInterval,
            if ((seenMask and 2) == 0) 2000 else bandwidthEstimateWeightLimit,
            if ((seenMask and 4) == 0) true else languagePropertyNormalization,
            if ((seenMask and 8) == 0) null else localDynamicDashWindowUpdateInterval,
            if ((seenMask and 16) == 0) false else useFiletypeExtractorFallbackForHls,
            if ((seenMask and 32) == 0) false else useDrmSessionForClearPeriods,
            if ((seenMask and 64) == 0) false else useDrmSessionForClearSources,
            if ((seenMask and 128) == 0) true else shouldApplyTtmlRegionWorkaround,
            if ((seenMask and 256) == 0) emptyList() else devicesThatRequireSurfaceWorkaround!!,
            if ((seenMask and 512) == 0) false else enableImageMediaPlaylistThumbnailParsingForLive,
            if ((seenMask and 1024) == 0) false else enableExoPlayerDebugLogging,
            if ((seenMask and 2048) == 0) false else discardAdsWhileCasting,
            if ((seenMask and 4096) == 0) false else preferSoftwareDecodingForAds,
            if ((seenMask and 8192) == 0) false else allowChunklessPreparationForHls,
            if ((seenMask and 16384) == 0) false else enableFrameAboutToBeRenderedEvent
        )
    }

    override fun serialize(encoder: Encoder, value: TweaksConfig) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Each element is written only when it differs from the default deserialize uses, or when
        // the format asks for defaults. A timeChangedInterval of 0.2 is therefore omitted and read
        // back as 0.2.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) ||
            value.timeChangedInterval != 0.2
        ) {
            compositeEncoder.encodeDoubleElement(descriptor, 0, value.timeChangedInterval)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) ||
            value.bandwidthEstimateWeightLimit != 2000
        ) {
            compositeEncoder.encodeIntElement(descriptor, 1, value.bandwidthEstimateWeightLimit)
        }
        // Elements 2 and 7 default to true, so they are written only when false. The other Boolean
        // elements default to false and are written only when true.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) ||
            !value.languagePropertyNormalization
        ) {
            compositeEncoder.encodeBooleanElement(
                descriptor,
                2,
                value.languagePropertyNormalization
            )
        }
        // null is the default here, so a null interval is skipped unless defaults are encoded, and
        // deserialize turns its absence back into null.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) ||
            value.localDynamicDashWindowUpdateInterval != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                3,
                Double.serializer(),
                value.localDynamicDashWindowUpdateInterval
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) ||
            value.useFiletypeExtractorFallbackForHls
        ) {
            compositeEncoder.encodeBooleanElement(
                descriptor,
                4,
                value.useFiletypeExtractorFallbackForHls
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) ||
            value.useDrmSessionForClearPeriods
        ) {
            compositeEncoder.encodeBooleanElement(
                descriptor,
                5,
                value.useDrmSessionForClearPeriods
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) ||
            value.useDrmSessionForClearSources
        ) {
            compositeEncoder.encodeBooleanElement(
                descriptor,
                6,
                value.useDrmSessionForClearSources
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) ||
            !value.shouldApplyTtmlRegionWorkaround
        ) {
            compositeEncoder.encodeBooleanElement(
                descriptor,
                7,
                value.shouldApplyTtmlRegionWorkaround
            )
        }
        // The list is compared by equality with an empty list, so any non-empty list is written
        // and an empty one is skipped. As in decoding, this needs a contextual DeviceDescription
        // serializer.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) ||
            value.devicesThatRequireSurfaceWorkaround != emptyList<DeviceDescription>()
        ) {
            compositeEncoder.encodeSerializableElement(
                descriptor,
                8,
                ListSerializer(ContextualSerializer(DeviceDescription::class, null, arrayOf())),
                value.devicesThatRequireSurfaceWorkaround
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 9) ||
            value.enableImageMediaPlaylistThumbnailParsingForLive
        ) {
            compositeEncoder.encodeBooleanElement(
                descriptor,
                9,
                value.enableImageMediaPlaylistThumbnailParsingForLive
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 10) ||
            value.enableExoPlayerDebugLogging
        ) {
            compositeEncoder.encodeBooleanElement(
                descriptor,
                10,
                value.enableExoPlayerDebugLogging
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 11) ||
            value.discardAdsWhileCasting
        ) {
            compositeEncoder.encodeBooleanElement(
                descriptor,
                11,
                value.discardAdsWhileCasting
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 12) ||
            value.preferSoftwareDecodingForAds
        ) {
            compositeEncoder.encodeBooleanElement(
                descriptor,
                12,
                value.preferSoftwareDecodingForAds
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 13) ||
            value.allowChunklessPreparationForHls
        ) {
            compositeEncoder.encodeBooleanElement(
                descriptor,
                13,
                value.allowChunklessPreparationForHls
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 14) ||
            value.enableFrameAboutToBeRenderedEvent
        ) {
            compositeEncoder.encodeBooleanElement(
                descriptor,
                14,
                value.enableFrameAboutToBeRenderedEvent
            )
        }

        // This runs whether or not any element was written. A config equal to all defaults
        // therefore encodes as an empty structure when defaults are not requested.
        compositeEncoder.endStructure(descriptor)
    }
}
