package com.bitmovin.player.core.factory

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector

/**
 * Extended [MediaCodecSelector] implementation that splits the decoders returned by
 * [getDefaultDecoderInfos] into hardware and software decoders and returns the
 * software decoders followed by the hardware decoders.
 */
internal class HardwareFirstMediaCodecSelector(
    private val getDefaultDecoderInfos: (String, Boolean, Boolean) -> MutableList<MediaCodecInfo> = MediaCodecSelector.DEFAULT::getDecoderInfos,
) : MediaCodecSelector {
    override fun getDecoderInfos(mimeType: String, secure: Boolean, tunneling: Boolean): List<MediaCodecInfo> {
        val decoderInfos = getDefaultDecoderInfos(mimeType, secure, tunneling)
        // partition keeps the original relative order inside each group, so the default ranking
        // survives within the software and hardware lists.
        val (hardwareDecoders, softwareDecoders) = decoderInfos.partition { it.hardwareAccelerated }

        // An empty default list gives an empty result.
        return softwareDecoders + hardwareDecoders
    }
}
