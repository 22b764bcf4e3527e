/*
 * A media3 video renderer that runs a supplied block after each output buffer it hands on for
 * display. It also forces the set-output-surface workaround on listed devices, on top of the
 * codecs the base class already picks. Each device entry matches either the model name or the
 * device name reported by EnvironmentUtil. Both render hooks call the parent first and then the
 * block, so the block follows the buffer release.
 */
package com.bitmovin.player.core.renderer

import android.content.Context
import android.os.Handler
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.video.MediaCodecVideoRenderer
import androidx.media3.exoplayer.video.VideoRendererEventListener
import com.bitmovin.player.api.DeviceDescription
import com.bitmovin.player.base.internal.util.EnvironmentUtil

internal class FrameRenderedVideoRenderer(
    private val onFrameRenderedBlock: () -> Unit,
    private val devicesThatRequireSurfaceWorkaround: List<DeviceDescription>,
    context: Context,
    codecAdapterFactory: MediaCodecAdapter.Factory,
    mediaCodecSelector: MediaCodecSelector,
    allowedVideoJoiningTimeMs: Long,
    enableDecoderFallback: Boolean,
    eventHandler: Handler,
    eventListener: VideoRendererEventListener,
    maxDroppedVideoFrameCountToNotify: Int,
) : MediaCodecVideoRenderer(
    context,
    codecAdapterFactory,
    mediaCodecSelector,
    allowedVideoJoiningTimeMs,
    enableDecoderFallback,
    eventHandler,
    eventListener,
    maxDroppedVideoFrameCountToNotify,
) {

    public override fun codecNeedsSetOutputSurfaceWorkaround(name: String): Boolean {
        // True when the base class already wants the workaround for this codec name, or when any
        // listed entry matches this device. An empty list leaves the base answer unchanged, and
        // the codec name only reaches the base check.
        return super.codecNeedsSetOutputSurfaceWorkaround(name) ||
                devicesThatRequireSurfaceWorkaround.any { device ->
                    when (device) {
                        is DeviceDescription.ModelName -> EnvironmentUtil.getModelName() == device.name
                        is DeviceDescription.DeviceName -> EnvironmentUtil.getDeviceName() == device.name
                    }
                }
    }

    public override fun renderOutputBuffer(
        codec: MediaCodecAdapter,
        index: Int,
        presentationTimeUs: Long
    ) {
        super.renderOutputBuffer(codec, index, presentationTimeUs)
        // Runs once per rendered buffer, after the parent call; if the parent throws, the block is
        // skipped.
        onFrameRenderedBlock.invoke()
    }

    public override fun renderOutputBufferV21(
        codec: MediaCodecAdapter,
        index: Int,
        presentationTimeUs: Long,
        releaseTimeNs: Long
    ) {
        super.renderOutputBufferV21(codec, index, presentationTimeUs, releaseTimeNs)
        // Same as above, for the path that also carries a release time in nanoseconds.
        onFrameRenderedBlock.invoke()
    }
}
