/*
 * Wraps one ExoPlayer, built in the constructor from the injected track selector, load control,
 * bandwidth meter, analytics collector and a renderers factory, and exposes it through
 * ExoPlayerWrapper. Most calls go through runOnAppThread, which blocks the caller until the block
 * has run on the player's application looper. Listeners and callbacks are kept in immutable sets
 * that are replaced on each add or remove, and the metadata and frame callbacks given to the
 * renderers factory fan out to those sets. release should be the last call: it sets a flag that
 * turns later listener changes into no-ops, cancels the main scope, detaches listeners and
 * releases the player.
 */
package com.bitmovin.player.core.factory

import android.content.Context
import android.os.Looper
import android.view.Surface
import android.view.SurfaceHolder

import androidx.media3.common.AudioAttributes
import androidx.media3.common.Format
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.RendererCapabilities
import androidx.media3.exoplayer.SeekParameters
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.trackselection.TrackSelectionArray
import androidx.media3.exoplayer.video.VideoFrameMetadataListener

import com.bitmovin.player.api.DeviceDescription
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.analytics.ReadingPeriodWindowTracker
import com.bitmovin.player.core.factories2.CastMediaQueueFactory
import com.bitmovin.player.core.factories2.IntentFactory
import com.bitmovin.player.core.http.BitmovinBandwidthMeter
import com.bitmovin.player.core.metadata2.MetadataListener
import com.bitmovin.player.core.renderer.BitmovinRenderersFactory
import com.bitmovin.player.core.state.CastStore
import com.bitmovin.player.core.trackselection.CodecPriorityTrackSelector

import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Takes volume and mute state from the store once at construction, and reads tunneling through a
 * lambda, so the renderers factory sees the config's current answer each time it asks rather than
 * a value fixed here.
 */
class PlayerController(
    context: Context,
    store: CastStore,
    scopeProvider: ScopeProvider,
    trackSelector: CodecPriorityTrackSelector,
    private val loadControl: StateHolder,
    private val analyticsCollector: ReadingPeriodWindowTracker,
    bandwidthMeter: BitmovinBandwidthMeter,
    exoPlayerConfig: ControllerConfig
) : ExoPlayerWrapper {

    /**
     * Only one of surface and surfaceHolder is non-null after a set call, because each setter
     * clears the other.
     */
    private var surface: Surface? = null
    private var surfaceHolder: SurfaceHolder? = null
    /**
     * Set first in release, so add and remove calls that check it return early instead of touching
     * a released player.
     */
    private var released: Boolean = false
    private val tunnelingProvider: () -> Boolean = { exoPlayerConfig.isTunnelingEnabled() }
    private val bufferConfig: List<DeviceDescription> = exoPlayerConfig.deviceDescriptions
    private val dispatcherProvider: CastMediaQueueFactory = IntentFactory.instance
    private val mainScope = scopeProvider.createMainScope()
    /**
     * Lazy because exoPlayer is only assigned inside init; the dispatcher is first built when
     * setPlaybackParameters runs in init, after the player exists.
     */
    private val appThreadDispatcher by lazy {
        dispatcherProvider.createDispatcher(exoPlayer.applicationLooper, "ExoPlayer app thread dispatcher")
    }
    /**
     * These sets are immutable and reassigned by += and -=, so a forEach already running keeps
     * iterating the set it started with while another thread swaps in a new one.
     */
    private var analyticsListeners: Set<AnalyticsListener> = emptySet()
    private var metadataCallbacks: Set<MetadataListener> = emptySet()
    private var playerListeners: Set<Player.Listener> = emptySet()
    private var renderFrameCallbacks: Set<() -> Unit> = emptySet()

    private val exoPlayer: ExoPlayer
    private val playerBuilderResult: BitmovinRenderersFactory

    // Forwards decoded metadata to the registered callbacks on the main scope
    private val metadataCallback: (Metadata, Double, Int) -> Unit = { metadata, time, renderersSize ->
        val bufferId = analyticsCollector.getBufferId(renderersSize)
        mainScope.launch { metadataCallbacks.forEach { it.onMetadata(metadata, time, bufferId) } }
    }

    /**
     * Passed to the renderers factory and runs on whatever thread that factory calls it from; it
     * does not hop to the main scope.
     */
    private val onRenderFrame: () -> Unit = {
        renderFrameCallbacks.forEach {
            it()
        }
    }

    init {
        // The factory gets the metadata and frame lambdas now, so they must already be
        // initialised, which is why they are declared above init.
        playerBuilderResult = dispatcherProvider.createRenderersFactory(context, metadataCallback, onRenderFrame, tunnelingProvider, bufferConfig)
        if (exoPlayerConfig.useCustomMediaCodecSelector()) {
            playerBuilderResult.setMediaCodecSelector(JsonPostRequest())
        }
        // Lazy preparation is off here; setMediaSources2 overrides it per call before preparing.
        exoPlayer = dispatcherProvider.createExoPlayerBuilder(context, playerBuilderResult)
            .setTrackSelector(trackSelector)
            .setLoadControl(loadControl)
            .setBandwidthMeter(bandwidthMeter)
            .setUseLazyPreparation(false)
            .setAnalyticsCollector(analyticsCollector)
            .setAudioAttributes(AudioAttributes.DEFAULT, exoPlayerConfig.handleAudioFocus())
            .setHandleAudioBecomingNoisy(exoPlayerConfig.handleAudioBecomingNoisy())
            .build()

        addPlayerListeners()
        if (surface != null) {
            runOnAppThread { exoPlayer.setVideoSurface(surface) }
        } else if (surfaceHolder != null) {
            runOnAppThread { exoPlayer.setVideoSurfaceHolder(surfaceHolder) }
        }
        setPlaybackParameters(PlaybackParameters.DEFAULT)
        // The store volume is scaled by 100, so a value of 50 becomes 0.5, and a muted state
        // forces 0 whatever the stored level.
        setVolume(if (store.playbackState.volume.value.isMuted) 0.0f else (store.playbackState.volume.value.value / 100f))

        // Make sure we are paused, then the player won't start even if READY and source set
        setPlayWhenReady(false)
        setSeekParameters(SeekParameters.DEFAULT)
    }

    override fun getCurrentMediaItemIndex(): Int {
        return runOnAppThread { exoPlayer.playbackState }
    }
    override fun prepare2() {
        return runOnAppThread { exoPlayer.clearMediaItems() }
    }
    override fun getRenderers(): Array<RendererCapabilities> {
        // Reads the count and each renderer's capabilities in one app-thread block; with 3
        // renderers the array holds capabilities for indices 0, 1 and 2.
        return runOnAppThread { Array(getRendererCount()) { i: Int -> exoPlayer.getRenderer(i).capabilities } }
    }
    override fun seekTo(mediaItemIndex: Int, positionMs: Long) {
        runOnAppThread { exoPlayer.seekTo(mediaItemIndex, positionMs) }
    }
    override fun setMediaSources2(mediaSourceList: List<MediaSource>, useLazyPreparation: Boolean) {
        // The lazy-preparation flag is set before the sources are replaced and prepare is called,
        // so it applies to this preparation.
        runOnAppThread { exoPlayer.setUseLazyPreparation(useLazyPreparation)
            exoPlayer.setMediaSources(mediaSourceList)
            exoPlayer.prepare() }
    }
    override fun addMetadataCallback(onMetadataDecodedCallback: MetadataListener) {
        if (released) return
        metadataCallbacks += onMetadataDecodedCallback
    }
    override fun setRepeatMode(index: Int) {
        runOnAppThread { exoPlayer.removeMediaItem(index) }
    }
    override fun removeMetadataCallback(onMetadataDecodedCallback: MetadataListener) {
        if (released) return
        metadataCallbacks -= onMetadataDecodedCallback
    }
    override fun addRenderFrameBlock(onRenderFrameBlock: () -> Unit) {
        renderFrameCallbacks += onRenderFrameBlock
    }
    override fun removeRenderFrameBlock(onRenderFrameBlock: () -> Unit) {
        renderFrameCallbacks -= onRenderFrameBlock
    }
    override fun addAnalyticsListener(listener: AnalyticsListener?) {
        // Null listeners and calls after release are ignored; accepted listeners are remembered so
        // release can detach them.
        if (released || listener == null) return
        analyticsListeners += listener
        exoPlayer.addAnalyticsListener(listener)
    }
    override fun addListener(listener: Player.Listener?) {
        if (released || listener == null) return
        playerListeners += listener
        exoPlayer.addListener(listener)
    }
    override fun addMediaSource(index: Int, mediaSource: MediaSource) {
        runOnAppThread { exoPlayer.addMediaSource(index, mediaSource) }
    }
    override fun getAudioFormat(): Format? {
        // Read on the caller's thread without going through runOnAppThread, as are getVideoFormat
        // and getPlaybackLooper.
        return exoPlayer.audioFormat
    }
    override fun getBufferedPosition(): Long {
        return runOnAppThread { exoPlayer.bufferedPosition }
    }
    override fun getCurrentPosition(): Long {
        return runOnAppThread { exoPlayer.currentPosition }
    }
    override fun getCurrentTimeline(): Timeline {
        return runOnAppThread { exoPlayer.currentTimeline }
    }
    override fun getCurrentTrackSelections(): TrackSelectionArray {
        return runOnAppThread { exoPlayer.currentTrackSelections }
    }
    override fun getDuration(): Long {
        return runOnAppThread { exoPlayer.duration }
    }
    override fun getPlayWhenReady(): Boolean {
        return runOnAppThread { exoPlayer.playWhenReady }
    }
    override fun getPlaybackLooper(): Looper {
        return exoPlayer.playbackLooper
    }
    override fun getPlaybackParameters(): PlaybackParameters {
        return runOnAppThread { exoPlayer.playbackParameters }
    }
    override fun getPlaybackState(): Int {
        return runOnAppThread { exoPlayer.playbackState }
    }
    override fun getRendererCount(): Int {
        return runOnAppThread { exoPlayer.rendererCount }
    }
    override fun getRendererType(index: Int): Int {
        return runOnAppThread { exoPlayer.getRendererType(index) }
    }
    override fun getVideoFormat(): Format? {
        return exoPlayer.videoFormat
    }
    override fun isCurrentWindowLive(): Boolean {
        return runOnAppThread { exoPlayer.isCurrentWindowLive }
    }
    override fun release() {
        // Order matters: cancelling the scope drops pending metadata deliveries, listeners are
        // detached while the sets still hold them, and only then are the sets emptied.
        released = true
        mainScope.cancel()
        releaseExoPlayer()
        resetCallbacks()
    }
    override fun removeAnalyticsListener(listener: AnalyticsListener?) {
        if (released || listener == null) return
        analyticsListeners -= listener
        exoPlayer.removeAnalyticsListener(listener)
    }
    override fun removeListener(listener: Player.Listener?) {
        if (released || listener == null) return
        playerListeners -= listener
        exoPlayer.removeListener(listener)
    }
    override fun setPlayWhenReady(playWhenReady: Boolean) {
        runOnAppThread { exoPlayer.playWhenReady = playWhenReady }
    }
    override fun setPlaybackParameters(playbackParameters: PlaybackParameters) {
        runOnAppThread { exoPlayer.playbackParameters = playbackParameters }
    }
    override fun seekTo(positionMs: Long) {
        runOnAppThread { exoPlayer.seekTo(positionMs) }
    }
    override fun setSeekParameters(value: SeekParameters) {
        runOnAppThread { exoPlayer.setSeekParameters(value) }
    }
    override fun setVideoFrameMetadataListener(listener: VideoFrameMetadataListener) {
        if (released) return
        runOnAppThread { exoPlayer.setVideoFrameMetadataListener(listener) }
    }
    override fun setVideoSurface(surface: Surface?) {
        // Storing the surface and clearing the holder keeps the remembered output in line with
        // what the player was last given.
        this.surface = surface
        surfaceHolder = null
        runOnAppThread { exoPlayer.setVideoSurface(surface) }
    }
    override fun setVideoSurfaceHolder(surfaceHolder: SurfaceHolder?) {
        this.surfaceHolder = surfaceHolder
        surface = null
        runOnAppThread { exoPlayer.setVideoSurfaceHolder(surfaceHolder) }
    }
    override fun setVolume(volume: Float) {
        // Values outside 0 to 1 are clamped, so 1.5 becomes 1.0 and -0.2 becomes 0.0.
        runOnAppThread { exoPlayer.volume = volume.coerceIn(0.0f, 1.0f) }
    }
    override fun stop() {
        runOnAppThread {
            // Pausing after the stop means a later prepare does not start playing on its own; the
            // nested call runs inside the same app-thread block.
            exoPlayer.stop()
            setPlayWhenReady(false)
        }
    }
    private fun addPlayerListeners() {
        // Re-attaches every listener held in the sets to the freshly built player.
        analyticsListeners.forEach { exoPlayer.addAnalyticsListener(it) }
        playerListeners.forEach { exoPlayer.addListener(it) }
    }

    /**
     * Must run after removePlayerListeners, which iterates these sets to detach them.
     */
    private fun resetCallbacks() {
        analyticsListeners = emptySet()
        metadataCallbacks = emptySet()
        playerListeners = emptySet()
    }

    private fun <T> runOnAppThread(block: () -> T): T {
        // runBlocking suspends the calling thread until the block finishes on the app-thread
        // dispatcher and returns its result; the immediate variant lets the block run in place
        // when the caller is already in that dispatcher's context.
        return runBlocking(appThreadDispatcher.immediate) {
            block()
        }
    }

    private fun removePlayerListeners() {
        analyticsListeners.forEach { exoPlayer.removeAnalyticsListener(it) }
        playerListeners.forEach { exoPlayer.removeListener(it) }
    }

    private fun releaseExoPlayer() {
        removePlayerListeners()
        // Listeners are removed first so none of them receives events while the player shuts down.
        runOnAppThread { exoPlayer.release() }
    }
}
