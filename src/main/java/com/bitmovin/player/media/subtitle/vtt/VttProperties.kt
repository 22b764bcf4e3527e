package com.bitmovin.player.media.subtitle.vtt

import com.bitmovin.player.core.serializers.VttLineSerializer
import com.bitmovin.player.core.serializers.VttPositionSerializer
import kotlinx.serialization.Serializable

/**
 * The WebVTT cue settings of a cue; size and the value positions are in percent.
 */
@Serializable
data class VttProperties(
    val vertical: VttVertical,
    @Serializable(with = VttLineSerializer::class)
    val line: VttLine,
    val lineAlign: VttLineAlign,
    val linePositionLineType: Boolean,
    val size: Float,
    val alignment: VttAlign,
    @Serializable(with = VttPositionSerializer::class)
    val position: VttPosition,
    val positionAlign: VttPositionAlign,
)
