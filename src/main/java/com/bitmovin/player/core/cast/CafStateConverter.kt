/*
 * Bridges a Cast remote media client to the player's private Cast events. On CastStarted it
 * attaches a progress listener and a media callback to the current remote client. Each progress
 * tick or status update rebuilds the cached PlayerState from the client's media status and emits
 * it as PrivateCastEvent.PlayerState, and status updates also publish the available audio and
 * subtitle tracks first. CastStopped and resetState clear both the cached state and the playlist
 * aggregator, while dispose sets a flag that the progress, queue and status handlers check before
 * doing anything. Listener registration and removal are posted to the main handler, and the
 * SubscribableEmitter methods forward to the CastEventEmitter.
 */
package com.bitmovin.player.core.cast

import android.os.Handler
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.casting.PlayerState
import com.bitmovin.player.core.events.CastEventEmitter
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.events.SubscribableEmitter
import com.bitmovin.player.core.factories2.toSecondsDouble
import com.bitmovin.player.core.internal.ThreadingUtil
import com.bitmovin.player.event.PrivateCastEvent
import com.google.android.gms.cast.MediaError
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import kotlin.reflect.KClass

/**
 * This class is responsible for retrieving and converting the
 * current state that is exposed by castContext.
 */
internal class CafStateConverter(
    private val castContext: CastContext,
    private val playlistStateAggregator: CastRemoteClientListener,
    private val eventEmitter: CastEventEmitter,
    private val publicEventEmitter: PlayerEventEmitter,
    private val mainHandler: Handler,
) : Disposable, SubscribableEmitter<PrivateCastEvent> {
    /**
     * Set by dispose; the progress, queue and status handlers return early once it is true,
     * because the client may still deliver them until unregisterListeners has run.
     */
    private var disposed = false

    /**
     * Replaced by a new object on each update rather than changed in place, so a reference
     * returned by getPlayerState stays a consistent snapshot.
     */
    private var playerState = PlayerState()
        private set

    /**
     * The same instance must be passed to both add and remove so the client can match and detach
     * it.
     */
    private val progressListener = RemoteMediaClient.ProgressListener { progressInMillis, durationInMillis ->
        onProgressUpdated(progressInMillis, durationInMillis)
    }

    private fun onCastStarted(event: PlayerEvent.CastStarted) {
        if (disposed) return

        // With no remote client, nothing is attached and a general warning goes to the public
        // emitter instead.
        castContext.getRemoteMediaClient()
            ?.let {
                // Removing before adding keeps a listener already attached by registerListeners
                // from being registered twice on the same client.
                it.removeProgressListener(progressListener)
                it.unregisterCallback(mediaCallback)
                it.addProgressListener(progressListener, 500L)
                it.registerCallback(mediaCallback)
                // Gives the aggregator the client of the newly started session so queue state
                // follows it.
                playlistStateAggregator.attach(it)
            } ?: publicEventEmitter.emit(PlayerEvent.Warning(PlayerWarningCode.General, "Could not attach listeners to remote media client."))
    }

    private fun onCastStopped(event: PlayerEvent.CastStopped) {
        // Stopping the cast drops all cached state, including the playlist aggregator's.
        resetState()
    }

    /**
     * Receives error, queue and status changes from the remote client; always registered and
     * removed together with progressListener.
     */
    private val mediaCallback = object : RemoteMediaClient.Callback() {
        override fun onMediaError(mediaError: MediaError) {
            // Unlike the other handlers here, this one has no disposed check before forwarding the
            // error to the public emitter.
            reportMediaError(publicEventEmitter, mediaError)
        }

        override fun onQueueStatusUpdated() {
            if (disposed) return
            val mediaClient = castContext.getRemoteMediaClient()
            // The client may be null here; it is passed to the aggregator as is.
            playlistStateAggregator.attach(mediaClient)
        }

        override fun onStatusUpdated() {
            if (disposed) return

            val mediaClient = castContext.getRemoteMediaClient()
            // Attached before the null check, so the aggregator also receives null when the
            // session has no client.
            playlistStateAggregator.attach(mediaClient)

            if (mediaClient == null) return

            // Tracks are published before the state update, and the active tracks are then looked
            // up in these same lists.
            val availableAudioTracks = mediaClient.getAvailableAudioTracks()
            eventEmitter.emit2(PrivateCastEvent.GetAvailableAudio(availableAudioTracks.toTypedArray()))

            val availableSubtitleTracks = mediaClient.getAvailableSubtitleTracks()
            eventEmitter.emit2(PrivateCastEvent.GetAvailableSubtitles(availableSubtitleTracks.toTypedArray()))

            // currentTime is passed as null here; only progress ticks supply a current time.
            updateMediaState(mediaClient, null, mediaClient.mediaStatus.findActiveSubtitleTrack(availableSubtitleTracks),
                mediaClient.mediaStatus.findActiveAudioTrack(availableAudioTracks))
            // Emitted after the update so listeners receive a state that already includes the
            // active tracks.
            eventEmitter.emit2(PrivateCastEvent.PlayerState(getPlayerState()))
        }
    }

    fun getPlayerState() = playerState

    /**
     * Builds a new PlayerState from the client's current media status and the given overrides,
     * each of which defaults to null.
     */
    fun updateMediaState(
        remoteMediaClient: RemoteMediaClient,
        currentTime: Double? = null,
        activeSubtitleTrack: SubtitleTrack? = null,
        activeAudioTrack: AudioTrack? = null,
    ) {
        synchronized(playerState) {
            playerState =
                playerState.toPlayerState(remoteMediaClient.mediaStatus, activeSubtitleTrack, activeAudioTrack, currentTime)
        }
    }

    /**
     * Propagates the player state with the current time on progress updates.
     */
    private fun onProgressUpdated(progressInMillis: Long, durationInMillis: Long) {
        if (disposed) return

        castContext.getRemoteMediaClient()?.let {
            // Only the progress position is used; durationInMillis is ignored by this handler.
            updateMediaState(it, currentTime = progressInMillis.toSecondsDouble())

            eventEmitter.emit2(PrivateCastEvent.PlayerState(getPlayerState()))
        }
    }

    /**
     * Attaches to the client of a session that is already running, if any, with a 500 ms interval
     * between progress ticks.
     */
    fun registerListeners() {
        castContext.sessionManager.currentCastSession?.remoteMediaClient?.let {
            it.addProgressListener(progressListener, 500L)
            it.registerCallback(mediaCallback)
        }
    }

    /**
     * Mirrors registerListeners; does nothing when there is no current session or client.
     */
    fun unregisterListeners() {
        castContext.sessionManager.currentCastSession?.remoteMediaClient?.let {
            it.removeProgressListener(progressListener)
            it.unregisterCallback(mediaCallback)
        }
    }

    /**
     * Subscribes to cast start and stop first, then attaches on the main thread in case a session
     * already exists.
     */
    init {
        publicEventEmitter.on(PlayerEvent.CastStarted::class, ::onCastStarted)
        publicEventEmitter.on(PlayerEvent.CastStopped::class, ::onCastStopped)
        ThreadingUtil.runOnMainThread(mainHandler) { registerListeners() }
    }

    override fun dispose() {
        // Set before the listeners are removed, so callbacks arriving before the posted removal
        // runs on the main thread return early.
        disposed = true

        publicEventEmitter.off(::onCastStarted)
        publicEventEmitter.off(::onCastStopped)

        ThreadingUtil.runOnMainThread(mainHandler) { unregisterListeners() }
    }

    override fun <E : PrivateCastEvent> emit(event: E) = eventEmitter.emit2(event)

    /**
     * The cast is unchecked; the caller must pass a class whose events the action can accept.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <E : PrivateCastEvent> addListener(eventClass: KClass<out E>, action: (E) -> Unit) =
        eventEmitter.subscribe(eventClass as KClass<E>, action)

    /**
     * Subscribed on the base event class, so the action receives every PrivateCastEvent.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <E : PrivateCastEvent> addGlobalListener(action: (E) -> Unit) =
        eventEmitter.subscribe(PrivateCastEvent::class, action as (PrivateCastEvent) -> Unit)

    override fun <E : PrivateCastEvent> removeListener(action: (E) -> Unit) = eventEmitter.offHandler(action)

    /**
     * The state and the aggregator are reset inside the same synchronized block.
     */
    fun resetState() {
        synchronized(playerState) {
            playerState = PlayerState()
            playlistStateAggregator.reset()
        }
    }
}
