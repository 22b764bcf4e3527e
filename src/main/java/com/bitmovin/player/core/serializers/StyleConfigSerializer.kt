/*
 * Reads and writes a StyleConfig as six optional elements: the UI-enabled flag, player UI CSS,
 * supplemental CSS, player UI JS, the hide-first-frame flag and the scaling mode. Decoding records
 * which elements arrived in a bit mask and uses a fixed default for each one that did not.
 * Encoding omits an element exactly when it equals that same default, unless the format asks for
 * defaults. The two sets of defaults must therefore agree, or an omitted value would read back
 * differently from what was written.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.ui.ScalingMode
import com.bitmovin.player.api.ui.StyleConfig
import com.bitmovin.player.core.util.PlayerHelpers
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer
import kotlinx.serialization.internal.throwMissingFieldException

internal object StyleConfigSerializer : KSerializer<StyleConfig> {
    override val descriptor: SerialDescriptor = createSerialDescriptor(
        "com.bitmovin.player.api.ui.StyleConfig",
        null,
        6,
        "ux",
        true,
    )
        .apply {
            addElement("css", true)
            addElement("supplemental_css", true)
            addElement("js", true)
            addElement("hideFirstFrame", true)
            addElement("scalingMode", true)
        }

    override fun serialize(encoder: Encoder, value: StyleConfig) = encode(encoder, value)

    override fun deserialize(decoder: Decoder): StyleConfig {
        // Bits 0 through 5 follow the element indexes. Bit 2, for example, means supplemental CSS
        // was present, even if it was an explicit null.
        var bitMask = 0b0

        // These initial values are only placeholders. When an element is missing its bit stays
        // clear and the default in the constructor call is used instead, which is why isUiEnabled
        // starts false here yet defaults to true.
        var isUiEnabled = false
        var playerUiCss = ""
        var supplementalPlayerUiCss: String? = null
        var playerUiJs = ""
        var isHideFirstFrame = false
        var scalingMode: ScalingMode? = null

        decoder.beginStructure(StyleConfigSerializer.descriptor).run {
            if (decodeSequentially()) { // sequential decoding protocol
                isUiEnabled = decodeBooleanElement(descriptor, 0)
                playerUiCss = decodeStringElement(descriptor, 1)
                // Supplemental CSS is the only element decoded as nullable, so an explicit null is
                // accepted.
                supplementalPlayerUiCss = decodeNullableSerializableElement(
                    descriptor,
                    2,
                    StringSerializer,
                    supplementalPlayerUiCss
                )
                playerUiJs = decodeStringElement(descriptor, 3)
                isHideFirstFrame = decodeBooleanElement(descriptor, 4)
                // The enum serializer is built on each call from the ScalingMode constants, under
                // the same serial name that encode uses.
                scalingMode = decodeSerializableElement(
                    descriptor,
                    5,
                    createSimpleEnumSerializer("com.bitmovin.player.api.ui.ScalingMode", ScalingMode.values()),
                    scalingMode,
                )
                bitMask = 0b111111
            } else {
                while (true) {
                    // Fields may arrive in any order or not at all, and an index beyond 5 throws.
                    when (val index = decodeElementIndex(StyleConfigSerializer.descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            isUiEnabled = decodeBooleanElement(StyleConfigSerializer.descriptor, index = 0)
                            bitMask = bitMask or 0b1
                        }
                        1 -> {
                            playerUiCss = decodeStringElement(StyleConfigSerializer.descriptor, index = 1)
                            bitMask = bitMask or 0b10
                        }
                        2 -> {
                            supplementalPlayerUiCss = decodeNullableSerializableElement(
                                descriptor,
                                2,
                                StringSerializer,
                                supplementalPlayerUiCss
                            )
                            bitMask = bitMask or 0b100
                        }
                        3 -> {
                            playerUiJs = decodeStringElement(StyleConfigSerializer.descriptor, index = 3)
                            bitMask = bitMask or 0b1000
                        }
                        4 -> {
                            isHideFirstFrame = decodeBooleanElement(StyleConfigSerializer.descriptor, index = 4)
                            bitMask = bitMask or 0b10000
                        }
                        5 -> {
                            scalingMode = decodeSerializableElement(
                                descriptor,
                                5,
                                createSimpleEnumSerializer(
                                    "com.bitmovin.player.api.ui.ScalingMode",
                                    ScalingMode.values()
                                ),
                                scalingMode,
                            )
                            bitMask = bitMask or 0b100000
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            endStructure(StyleConfigSerializer.descriptor)

            // No element is required, so the required mask is zero and this check never throws.
            if (bitMask and 0b0 != 0) throwMissingFieldException(bitMask, 0b0, descriptor)
            // Example: an input holding only isUiEnabled = false yields mask 0b1. That flag comes
            // from the input, while the rest fall back to the bundled CSS and JS asset paths, no
            // supplemental CSS, isHideFirstFrame false and ScalingMode.Fit.
            return StyleConfig(
                isUiEnabled = if (bitMask and 0b1 == 0) true else isUiEnabled,
                playerUiCss = if (bitMask and 0b10 == 0) "file:///android_asset/bitmovinplayer-ui.css" else playerUiCss,
                supplementalPlayerUiCss = if (bitMask and 0b100 == 0) null else supplementalPlayerUiCss,
                playerUiJs = if (bitMask and 0b1000 == 0) "file:///android_asset/bitmovinplayer-ui.js" else playerUiJs,
                isHideFirstFrame = if (bitMask and 0b10000 == 0) false else isHideFirstFrame,
                scalingMode = if (bitMask and 0b100000 == 0) ScalingMode.Fit else scalingMode!!,
            )
        }
    }

    private fun encode(encoder: Encoder, value: StyleConfig) {
        encoder.beginStructure(descriptor).run {
            // Each element is skipped when it holds the value deserialize would fill in, so
            // isUiEnabled is written only when false and isHideFirstFrame only when true.
            if (shouldEncodeElementDefault(descriptor, 0) || !value.isUiEnabled) {
                encodeBooleanElement(descriptor, 0, value.isUiEnabled)
            }
            // The CSS and JS paths are compared against the same asset paths that deserialize
            // falls back to.
            if (shouldEncodeElementDefault(descriptor, 1) ||
                value.playerUiCss != "file:///android_asset/bitmovinplayer-ui.css"
            ) {
                encodeStringElement(descriptor, 1, value.playerUiCss)
            }
            // When defaults are requested, a null supplemental CSS is written as an explicit null,
            // which decodes back to null.
            if (shouldEncodeElementDefault(descriptor, 2) || value.supplementalPlayerUiCss != null) {
                encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.supplementalPlayerUiCss)
            }
            if (shouldEncodeElementDefault(descriptor, 3) ||
                value.playerUiJs != "file:///android_asset/bitmovinplayer-ui.js"
            ) {
                encodeStringElement(descriptor, 3, value.playerUiJs)
            }
            if (shouldEncodeElementDefault(descriptor, 4) || value.isHideFirstFrame) {
                encodeBooleanElement(descriptor, 4, value.isHideFirstFrame)
            }
            // Any scaling mode other than Fit is written, using the same enum serializer as
            // decoding.
            if (shouldEncodeElementDefault(descriptor, 5) || value.scalingMode != ScalingMode.Fit) {
                encodeSerializableElement(
                    descriptor,
                    5,
                    createSimpleEnumSerializer("com.bitmovin.player.api.ui.ScalingMode", ScalingMode.values()),
                    value.scalingMode
                )
            }
            endStructure(descriptor)
        }
    }
}
