/*
 * Converts the loader's and ExoPlayer's buffered positions for one source into seconds, giving the
 * range starts and ends used by the update service. Every public getter passes its value through
 * toSourcePosition, which resolves the end-of-source and unset sentinels. Loader values then go
 * through adjustForPeriod, and all results go through microsToSeconds. Multi-period timelines skip
 * the loader: ends come from ExoPlayer's buffered position and starts are null.
 */
package com.bitmovin.player.core.buffer

import androidx.media3.common.C
import com.bitmovin.player.core.factories2.MicrosConverter
import com.bitmovin.player.core.factories2.secondsToMicros
import com.bitmovin.player.core.factories2.toMicros
import com.bitmovin.player.core.source2.CompositeLoaderFactory
import com.bitmovin.player.core.state.SourceStore
import com.bitmovin.player.core.state.localDuration

/**
 * Translates the buffer positions of a source to seconds. For DASH live streams, the window start time and
 * the position of the period in the window are added to the loader positions.
 */
internal class DefaultSourceBufferPositionTranslator(
    private val sourceId: String,
    private val sourceStore: SourceStore,
    private val loaderFactory: CompositeLoaderFactory
) : ActiveSourceBufferProvider {

    /**
     * Re-read on every access, so each getter copies it into a local once; the null check and the
     * later use then see the same value.
     */
    private val loader get() = loaderFactory.loader

    override fun getVideoBufferLength(activeSourceId: String, exoPlayerInfo: ExoPlayerInfo): Double? {
        val loader = loader
        // Branch order matters: a multi-period timeline wins even when a loader exists, and
        // ExoPlayer's buffered position is used only when there is no loader.
        val sourcePosition = when {
            exoPlayerInfo.isMultiPeriod -> computeActiveSourcePosition(activeSourceId, exoPlayerInfo)
            loader == null -> computeInactiveSourcePosition(activeSourceId, exoPlayerInfo)
            else -> loader.videoBufferedPositionUs.toSourcePosition()?.adjustForPeriod(exoPlayerInfo)
        }
        return sourcePosition?.let { MicrosConverter.microsToSeconds(it) }
    }

    private fun Long.adjustForPeriod(exoPlayerInfo: ExoPlayerInfo): Long {
        if (!exoPlayerInfo.isDashLiveStream) {
            return this
        }
        return this
            .plus(exoPlayerInfo.periodPositionInWindow.toMicros())
            .plus(exoPlayerInfo.windowStartTime.toMicros())
    }

    /**
     * C.TIME_END_OF_SOURCE resolves to the source's local duration, so a 30.0 s duration becomes
     * 30 s in microseconds. With no known duration, or for C.TIME_UNSET, the result is null.
     */
    private fun Long.toSourcePosition(): Long? {
        return when (this) {
            C.TIME_END_OF_SOURCE -> {
                val properties = sourceStore.sourceState.localDuration?.secondsToMicros()
                    ?: return null
                properties
            }
            C.TIME_UNSET -> null
            else -> this
        }
    }

    private fun computeActiveSourcePosition(activeSourceId: String, exoPlayerInfo: ExoPlayerInfo): Long? {
        // Only the active source gets a position, computed as window start plus ExoPlayer's
        // buffered position. Any other source gets C.TIME_UNSET, which toSourcePosition turns into
        // null.
        val sourcePosition = if (activeSourceId == this.sourceId) {
            exoPlayerInfo.windowStartTime
                .plus(exoPlayerInfo.bufferedPosition)
                .toMicros()
        } else C.TIME_UNSET
        return sourcePosition.toSourcePosition()
    }

    private fun computeInactiveSourcePosition(activeSourceId: String, exoPlayerInfo: ExoPlayerInfo): Long? {
        // Same rule as the multi-period case, but the window start is not added to the buffered
        // position.
        val sourcePosition = if (activeSourceId == this.sourceId) {
            exoPlayerInfo.bufferedPosition.toMicros()
        } else C.TIME_UNSET
        return sourcePosition.toSourcePosition()
    }

    override fun getAudioBufferLength(activeSourceId: String, exoPlayerInfo: ExoPlayerInfo): Double? {
        val loader = loader
        val sourcePosition = when {
            exoPlayerInfo.isMultiPeriod -> computeActiveSourcePosition(activeSourceId, exoPlayerInfo)
            loader == null -> computeInactiveSourcePosition(activeSourceId, exoPlayerInfo)
            else -> loader.audioBufferedPositionUs.toSourcePosition()?.adjustForPeriod(exoPlayerInfo)
        }
        return sourcePosition?.let { MicrosConverter.microsToSeconds(it) }
    }

    override fun getVideoPlaybackPosition(activeSourceId: String, exoPlayerInfo: ExoPlayerInfo): Double? {
        // Starts are not computed for multi-period timelines, so the published range start is null
        // there.
        if (exoPlayerInfo.isMultiPeriod) return null
        return loader?.audioBufferStartPositionUs?.toSourcePosition()?.let {
            MicrosConverter.microsToSeconds(it.adjustForPeriod(exoPlayerInfo))
        }
    }

    override fun getAudioPlaybackPosition(activeSourceId: String, exoPlayerInfo: ExoPlayerInfo): Double? {
        if (exoPlayerInfo.isMultiPeriod) return null
        return loader?.videoBufferStartPositionUs?.toSourcePosition()?.let {
            MicrosConverter.microsToSeconds(it.adjustForPeriod(exoPlayerInfo))
        }
    }
}
