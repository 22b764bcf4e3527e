/*
 * Adapts a media3 ExoPlayer to the ExoPlayerWrapper interface, passing most calls straight to the
 * engine. Three kinds of listeners live here instead of on the engine. Metadata listeners are fed
 * by one Player.Listener that init registers. Frame-rendered callbacks and one replaceable
 * frame-metadata listener are both fed by the single VideoFrameMetadataListener that init
 * installs. Bitmovin listeners are only stored. The lists are CopyOnWriteArrayList, so a listener
 * can be added or removed while a callback loops over them. release detaches the forwarder, clears
 * the lists and then releases the engine, so it has to be the last call.
 */
package com.bitmovin.player.core.factory

import android.os.Looper
import android.view.Surface
import android.view.SurfaceHolder
import androidx.media3.common.Format
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.Renderer
import androidx.media3.exoplayer.SeekParameters
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.trackselection.TrackSelectionArray
import androidx.media3.exoplayer.video.VideoFrameMetadataListener
import com.bitmovin.player.core.metadata2.MetadataListener
import java.util.concurrent.CopyOnWriteArrayList

/**
 * [ExoPlayerWrapper] over a media3 [ExoPlayer]: every call goes to the wrapped player. Metadata
 * listeners get the player's metadata with the current position (seconds) and media item index.
 */
internal class DefaultExoPlayerWrapper(private val exoPlayer: ExoPlayer) : ExoPlayerWrapper {
    /**
     * Filled only through addPlayerEventListener and removePlayerEventListener, and read only by
     * metadataForwarder.
     */
    private val metadataListeners = CopyOnWriteArrayList<MetadataListener>()
    private val bitmovinListeners = CopyOnWriteArrayList<BitmovinEventListener>()
    /**
     * Each callback runs once for every frame the engine reports, after frameMetadataListener.
     */
    private val frameRenderedListeners = CopyOnWriteArrayList<() -> Boolean>()
    /**
     * Holds at most one listener, because setVideoFrameMetadataListener replaces it. It stays null
     * until first set, so earlier frames reach only frameRenderedListeners.
     */
    private var frameMetadataListener: VideoFrameMetadataListener? = null

    /**
     * Kept in a field so that release can remove this exact instance from the engine.
     */
    private val metadataForwarder = object : Player.Listener {
        override fun onMetadata(metadata: Metadata) {
            // The engine reports positions in milliseconds, so dividing by 1000.0 gives seconds as
            // a Double: 12345 ms becomes 12.345. The value is the playback position at the moment
            // the callback runs.
            val startTime = exoPlayer.currentPosition / 1000.0
            // Read at the same moment as startTime, so both values describe one point in playback.
            val windowIndex = exoPlayer.currentMediaItemIndex
            metadataListeners.forEach { it.onMetadata(metadata, startTime, windowIndex) }
        }
    }

    init {
        // This is the only Player.Listener the class adds on its own behalf.
        exoPlayer.addListener(metadataForwarder)
        // One frame listener on the engine: it serves both the metadata listener set through this
        // wrapper and the frame-rendered listeners.
        exoPlayer.setVideoFrameMetadataListener { presentationTimeUs, releaseTimeNs, format, mediaFormat ->
            frameMetadataListener?.onVideoFrameAboutToBeRendered(presentationTimeUs, releaseTimeNs, format, mediaFormat)
            // Runs for every reported frame, even while frameMetadataListener is null.
            frameRenderedListeners.forEach { it() }
        }
    }

    /**
     * Listeners added here go straight to the engine and are not in any of this class's lists.
     * release does not clear them, although exoPlayer.release still runs.
     */
    override fun addListener(listener: Player.Listener) = exoPlayer.addListener(listener)
    override fun removeListener(listener: Player.Listener) = exoPlayer.removeListener(listener)
    override fun setVolume(volume: Float) {
        exoPlayer.volume = volume
    }
    override fun setPlayWhenReady(play: Boolean) {
        exoPlayer.playWhenReady = play
    }
    override fun getPlayWhenReady(): Boolean = exoPlayer.playWhenReady
    override fun setPlaybackParameters(parameters: PlaybackParameters) {
        exoPlayer.playbackParameters = parameters
    }
    override fun getPlaybackParameters(): PlaybackParameters = exoPlayer.playbackParameters
    override fun getBufferedPosition(): Long = exoPlayer.bufferedPosition
    override fun getCurrentPosition(): Long = exoPlayer.currentPosition
    override fun getCurrentMediaItemIndex(): Int = exoPlayer.currentMediaItemIndex
    override fun setVideoSurface(surface: Surface?) = exoPlayer.setVideoSurface(surface)
    override fun setVideoSurfaceHolder(surfaceHolder: SurfaceHolder?) = exoPlayer.setVideoSurfaceHolder(surfaceHolder)
    /**
     * Does not touch the engine; init already routes every frame through the frameMetadataListener
     * field.
     */
    override fun setVideoFrameMetadataListener(listener: VideoFrameMetadataListener) {
        frameMetadataListener = listener
    }
    override fun addFrameRenderedListener(listener: () -> Boolean) {
        frameRenderedListeners.add(listener)
    }
    override fun removeFrameRenderedListener(listener: () -> Boolean) {
        frameRenderedListeners.remove(listener)
    }
    override fun getPlaybackState(): Int = exoPlayer.playbackState
    override fun setSeekParameters(seekParameters: SeekParameters) = exoPlayer.setSeekParameters(seekParameters)
    override fun getRendererCount(): Int = exoPlayer.rendererCount
    /**
     * Builds a new array on each call by asking the engine for each index from 0 up to
     * rendererCount - 1.
     */
    override fun getRenderers(): Array<Renderer> = Array(exoPlayer.rendererCount) { exoPlayer.getRenderer(it) }
    @Suppress("DEPRECATION")
    override fun getCurrentTrackSelections(): TrackSelectionArray = exoPlayer.currentTrackSelections
    override fun getCurrentTimeline(): Timeline = exoPlayer.currentTimeline
    override fun getDuration(): Long = exoPlayer.duration
    override fun getPlaybackLooper(): Looper = exoPlayer.playbackLooper
    override fun getVideoFormat(): Format? = exoPlayer.videoFormat
    override fun getAudioFormat(): Format? = exoPlayer.audioFormat
    override fun isCurrentWindowLive(): Boolean = exoPlayer.isCurrentMediaItemLive
    override fun addPlayerEventListener(streamEventListener: MetadataListener) {
        metadataListeners.add(streamEventListener)
    }
    override fun removePlayerEventListener(streamEventListener: MetadataListener) {
        metadataListeners.remove(streamEventListener)
    }
    override fun stop() = exoPlayer.stop()
    /**
     * Removing the forwarder first stops metadata callbacks before the lists are cleared and the
     * engine is released.
     */
    override fun release() {
        exoPlayer.removeListener(metadataForwarder)
        metadataListeners.clear()
        bitmovinListeners.clear()
        exoPlayer.release()
    }
    override fun getRendererType(index: Int): Int = exoPlayer.getRendererType(index)
    /**
     * With resetPosition true, playback restarts from the default position; with false, it keeps
     * the current item index and position.
     */
    override fun setMediaSources2(mediaSources: List<MediaSource>, resetPosition: Boolean) =
        exoPlayer.setMediaSources(mediaSources, resetPosition)
    override fun addMediaSource(index: Int, mediaSource: MediaSource) = exoPlayer.addMediaSource(index, mediaSource)
    // The lazy-preparation choice is the builder's (setUseLazyPreparation) in the served media3, not
    // a per-call flag, so it is not passed on.
    override fun addMediaSources(mediaSources: List<MediaSource>, isLazyPreparation: Boolean) =
        exoPlayer.addMediaSources(mediaSources)
    /**
     * The index counts media items in the engine's playlist, which is the same index that
     * addMediaSource takes.
     */
    override fun removeMediaSource(index: Int) = exoPlayer.removeMediaItem(index)
    // The served media3 has no reset of its own: a reset player holds no media items.
    override fun reset() = exoPlayer.clearMediaItems()
    override fun getPlaybackSuppressionReason(): Int = exoPlayer.playbackSuppressionReason
    override fun setRepeatMode(repeatMode: Int) {
        exoPlayer.repeatMode = repeatMode
    }
    override fun seekTo(positionMs: Long) = exoPlayer.seekTo(positionMs)
    /**
     * windowIndex is a media item index, as returned by getCurrentMediaItemIndex.
     */
    override fun seekTo(windowIndex: Int, positionMs: Long) = exoPlayer.seekTo(windowIndex, positionMs)
    override fun prepare2() = exoPlayer.prepare()
    override fun addBitmovinListener(bitmovinEventListener: BitmovinEventListener) {
        bitmovinListeners.add(bitmovinEventListener)
    }
    override fun removeBitmovinListener(bitmovinEventListener: BitmovinEventListener) {
        bitmovinListeners.remove(bitmovinEventListener)
    }
    override fun addAnalyticsListener(listener: AnalyticsListener) = exoPlayer.addAnalyticsListener(listener)
    override fun removeAnalyticsListener(listener: AnalyticsListener) = exoPlayer.removeAnalyticsListener(listener)
}
