/*
 * Declares the player operations the core calls in place of a media3 player. These cover playback
 * state and position, video surfaces and frame listeners, renderers and track selections, a
 * playlist of MediaSource objects, seeking, stop, reset and release. It has no behaviour of its
 * own, so any call order or thread rule comes from the implementation.
 */
package com.bitmovin.player.core.factory

import android.os.Looper
import android.view.Surface
import android.view.SurfaceHolder
import androidx.media3.common.Format
import androidx.media3.exoplayer.SeekParameters
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.Renderer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.trackselection.TrackSelectionArray
import androidx.media3.exoplayer.video.VideoFrameMetadataListener
import com.bitmovin.player.core.metadata2.MetadataListener
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player.Listener
import androidx.media3.common.Timeline

internal interface ExoPlayerWrapper {
    /**
     * Four separate listener registries are exposed, each with its own add/remove pair: media3
     * Player.Listener, MetadataListener, BitmovinEventListener and AnalyticsListener.
     */
    fun addListener(listener: Listener)
    fun removeListener(listener: Listener)
    fun setVolume(volume: Float)
    fun setPlayWhenReady(play: Boolean)
    fun getPlayWhenReady(): Boolean
    fun setPlaybackParameters(parameters: PlaybackParameters)
    fun getPlaybackParameters(): PlaybackParameters
    fun getBufferedPosition(): Long
    fun getCurrentPosition(): Long
    fun getCurrentMediaItemIndex(): Int
    fun setVideoSurface(surface: Surface?)
    fun setVideoSurfaceHolder(surfaceHolder: SurfaceHolder?)
    fun setVideoFrameMetadataListener(listener: VideoFrameMetadataListener)
    /**
     * Frame-rendered listeners are plain Boolean-returning lambdas rather than a listener
     * interface.
     */
    fun addFrameRenderedListener(listener: () -> Boolean)
    fun removeFrameRenderedListener(listener: () -> Boolean)
    /**
     * Playback state, suppression reason, renderer type and repeat mode travel as raw Int codes,
     * so callers compare them with integer constants.
     */
    fun getPlaybackState(): Int
    fun getPlaybackSuppressionReason(): Int
    fun setSeekParameters(seekParameters: SeekParameters)
    fun getRendererCount(): Int
    fun getRenderers(): Array<Renderer>
    fun getCurrentTrackSelections(): TrackSelectionArray
    fun getCurrentTimeline(): Timeline
    fun getDuration(): Long
    fun getPlaybackLooper(): Looper
    /**
     * Both format getters are nullable, so callers must handle having no current format.
     */
    fun getVideoFormat(): Format?
    fun getAudioFormat(): Format?
    fun isCurrentWindowLive(): Boolean
    fun addPlayerEventListener(streamEventListener: MetadataListener)
    fun removePlayerEventListener(streamEventListener: MetadataListener)
    fun stop()
    fun release()
    fun getRendererType(index: Int): Int
    fun setMediaSources2(mediaSources: List<MediaSource>, resetPosition: Boolean)
    fun addMediaSource(index: Int, mediaSource: MediaSource)
    fun addMediaSources(mediaSources: List<MediaSource>, isLazyPreparation: Boolean)
    fun removeMediaSource(index: Int)
    fun reset()
    fun setRepeatMode(repeatMode: Int)
    fun seekTo(positionMs: Long)
    /**
     * The two-argument overload also picks the window to seek in; the one-argument form takes only
     * a position.
     */
    fun seekTo(windowIndex: Int, positionMs: Long)
    fun prepare2()
    fun addBitmovinListener(bitmovinEventListener: BitmovinEventListener)
    fun removeBitmovinListener(bitmovinEventListener: BitmovinEventListener)
    fun addAnalyticsListener(listener: AnalyticsListener)
    fun removeAnalyticsListener(listener: AnalyticsListener)
}
