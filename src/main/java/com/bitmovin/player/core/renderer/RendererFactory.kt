/*
 * Builds media3 renderers with player callbacks wired in. Metadata renderers report each decoded
 * item together with its timestamp and the renderer's position in the list. Text renderers get a
 * subtitle decoder factory that is given a TTML region check. A video renderer variant carries a
 * frame callback and a device list for the surface workaround. The metadata and text builders
 * replace the parent's versions, and each appends one renderer to the out list the parent is
 * assembling.
 */
package com.bitmovin.player.core.renderer

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.media3.common.Metadata
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.Renderer
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.metadata.MetadataDecoderFactory
import androidx.media3.exoplayer.metadata.MetadataOutput
import androidx.media3.exoplayer.metadata.MetadataRenderer
import androidx.media3.exoplayer.text.TextOutput
import androidx.media3.exoplayer.text.TextRenderer
import androidx.media3.exoplayer.video.VideoRendererEventListener
import com.bitmovin.player.api.DeviceDescription
import com.bitmovin.player.core.metadata2.CallbackMetadataDecoderFactory
import com.bitmovin.player.core.subtitle3.SubtitleDecoderFactory

internal class RendererFactory(
    context: Context,
    private val onMetadataDecodedListener: (Metadata, Double, Int) -> Unit,
    private val onFrameRenderedBlock: () -> Unit,
    private val shouldApplyTtmlRegionWorkaround: () -> Boolean,
    private val devicesThatRequireSurfaceWorkaround: List<DeviceDescription>,
) : DefaultRenderersFactory(context) {

    /**
     * Returns the subclass so the frame callback and the workaround device list reach the video
     * renderer. A hook of the customised media3; 1.4.1's factory has none, so nothing calls it.
     */
    fun createMediaCodecVideoRenderer(
        context: Context,
        codecAdapterFactory: MediaCodecAdapter.Factory,
        mediaCodecSelector: MediaCodecSelector,
        allowedVideoJoiningTimeMs: Long,
        enableDecoderFallback: Boolean,
        eventHandler: Handler,
        eventListener: VideoRendererEventListener,
        maxDroppedFramesToRender: Int,
    ): FrameRenderedVideoRenderer {
        // The callback and device list come first, followed by the usual renderer arguments in the
        // same order this method receives them.
        return FrameRenderedVideoRenderer(
            onFrameRenderedBlock,
            devicesThatRequireSurfaceWorkaround,
            context,
            codecAdapterFactory,
            mediaCodecSelector,
            allowedVideoJoiningTimeMs,
            enableDecoderFallback,
            eventHandler,
            eventListener,
            maxDroppedFramesToRender,
        )
    }

    public override fun buildMetadataRenderers(
        context: Context,
        output: MetadataOutput,
        outputLooper: Looper,
        extensionRendererMode: Int,
        out: ArrayList<Renderer>
    ) {
        // Position of the new renderer, reported along with each decoded metadata
        val index = out.count()
        // Wraps the default decoder factory, and the lambda captures index. A renderer appended at
        // position 3 reports 3 with every metadata item, whatever is added to the list later.
        val decoderFactory = CallbackMetadataDecoderFactory(MetadataDecoderFactory.DEFAULT) { metadata, timeStamp ->
            onMetadataDecodedListener.invoke(metadata, timeStamp, index)
        }
        // Each call adds exactly one renderer, at the index captured above.
        out.add(MetadataRenderer(output, outputLooper, decoderFactory))
    }

    public override fun buildTextRenderers(
        context: Context,
        output: TextOutput,
        outputLooper: Looper,
        extensionRendererMode: Int,
        out: ArrayList<Renderer>
    ) {
        // The workaround check is passed on as a function rather than a fixed boolean.
        out.add(TextRenderer(output, outputLooper, SubtitleDecoderFactory(shouldApplyTtmlRegionWorkaround)))
    }
}
