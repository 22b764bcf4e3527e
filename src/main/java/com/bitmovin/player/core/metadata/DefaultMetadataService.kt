/*
 * Relays player events to the metadata playback controller of whichever source the source provider
 * reports as next, and emits each holder that controller reports as a PlayerEvent.Metadata. The
 * controller is looked up again on every event instead of being cached. Seek and time-shift starts
 * disable it. Their completion, or the first Playing after a transition or finish, enables it
 * again and moves it to the playback time. The trackingEnabled flag limits when Playing may do
 * that, and dispose undoes every registration made in init.
 */
package com.bitmovin.player.core.metadata

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.factories2.PlaybackController
import com.bitmovin.player.core.factories2.toMillis
import com.bitmovin.player.core.factory.ExoPlayerWrapper
import com.bitmovin.player.core.source.ManagedSource
import com.bitmovin.player.core.source.SourceProvider
import com.bitmovin.player.core.state.PlaybackStateOwner
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Bridges player events to the metadata controller of the source returned by
 * sourceProvider.nextSource (the active source), emitting a PlayerEvent.Metadata for each holder that controller
 * reports.
 */
internal class DefaultMetadataService(
    scopeProvider: ScopeProvider,
    private val store: PlaybackStateOwner,
    private val eventEmitter: PlayerEventEmitter,
    private val sourceProvider: SourceProvider,
    private val exoPlayer: ExoPlayerWrapper
) : MetadataService {

    private val listener: MetadataEventRelay = MetadataEventRelay(
        scopeProvider = scopeProvider,
        store = store,
        sourceProvider = sourceProvider,
        eventEmitter = eventEmitter,
        exoPlayer = exoPlayer
    )
    /**
     * Main scope for the setDelay coroutines; dispose cancels it, so launches still pending then
     * do not run.
     */
    private val scope = scopeProvider.createMainScope()
    /**
     * Starts true so the first Playing moves the controller to the playing time.
     */
    private var trackingEnabled = true

    init {
        exoPlayer.addListener(listener)
        exoPlayer.addPlayerEventListener(listener)
        // With no old controller, this only attaches the callback to the current controller and
        // enables it; with no current source, nothing happens.
        replaceSource(null, currentSource)
        eventEmitter.on(PlayerEvent.PlaylistTransition::class, ::onPlaylistTransition)
        eventEmitter.on(PlayerEvent.Playing::class, ::onPlaying)
        eventEmitter.on(PlayerEvent.TimeShifted::class, ::onTimeShifted)
        eventEmitter.on(PlayerEvent.TimeShift::class, ::onTimeShift)
        eventEmitter.on(PlayerEvent.Seeked::class, ::onSeeked)
        eventEmitter.on(PlayerEvent.Seek::class, ::onSeek)
        eventEmitter.on(PlayerEvent.PlaybackFinished::class, ::onPlaybackFinished)
        eventEmitter.on(PlayerEvent.TimeChanged::class, ::onTimeChanged)
    }

    private fun onMetadataEncountered(time: Long, holder: MetadataHolder?) {
        // A null holder is dropped without emitting anything.
        holder ?: return
        eventEmitter.emit(PlayerEvent.Metadata(holder.metadata, holder.type))
    }

    /**
     * Both sources are cast to ManagedSource; any other Source implementation throws
     * ClassCastException here.
     */
    private fun onPlaylistTransition(transition: PlayerEvent.PlaylistTransition) {
        // The old controller is detached and refreshed before the new one is attached, so holders
        // from the previous source stop reaching the emitter.
        replaceSource(
            (transition.from as ManagedSource).sourceStates,
            (transition.to as ManagedSource).sourceStates
        )
        // Resets tracking so the next Playing positions the new source's controller.
        trackingEnabled = true
        listener.clearAdjustedStartTimes()
    }

    private fun replaceSource(
        oldController: PlaybackController<MetadataHolder>?,
        newController: PlaybackController<MetadataHolder>?
    ) {
        // Remove listener from old source controller
        if (oldController != null) {
            oldController.setListener(null)
            oldController.refresh()
        }

        // Add listener to new source and enable it
        if (newController != null) {
            newController.setListener(::onMetadataEncountered)
            newController.enable()
        }
    }

    private fun onPlaying(playing: PlayerEvent.Playing) {
        // Once any seek target has been applied since the last transition or finish, Playing no
        // longer repositions the controller.
        if (!trackingEnabled) return

        applySeekTarget(playing.time)
    }

    private fun onSeek(seek: PlayerEvent.Seek) {
        disableCurrentSource()
    }

    private fun onTimeShift(shift: PlayerEvent.TimeShift) {
        disableCurrentSource()
    }

    private fun onSeeked(seeked: PlayerEvent.Seeked) {
        // The Seeked event's own data is not used; the stored playback time is read instead, and a
        // null value only re-enables the controller.
        applySeekTarget(store.playbackState.playbackTime.value)
    }

    private fun onTimeShifted(shifted: PlayerEvent.TimeShifted) {
        applySeekTarget(store.playbackState.playbackTime.value)
    }

    private fun onPlaybackFinished(finished: PlayerEvent.PlaybackFinished) {
        currentSource?.refresh()
        trackingEnabled = true
    }

    private fun onTimeChanged(changed: PlayerEvent.TimeChanged) {
        currentSource?.apply {
            // Each TimeChanged launches a separate coroutine, so setDelay runs later on the main
            // scope, not inside this handler.
            scope.launch { setDelay(changed.time.toMillis()) }
        }
    }

    /**
     * NOTE: If seekTarget is null, it will only enable the currentSource.
     */
    private fun applySeekTarget(seekTarget: Double?) {
        // Cleared before enabling so that a following Playing does not reposition the controller a
        // second time.
        trackingEnabled = false
        if (seekTarget == null) {
            currentSource?.enable()
        } else {
            currentSource?.apply {
                enable()
                seekTo(seekTarget.toMillis())
            }
        }
    }

    private fun disableCurrentSource() {
        currentSource?.disable()
    }

    /**
     * Evaluated on every access, so it follows source changes; when it is null, every caller does
     * nothing.
     */
    private val currentSource: PlaybackController<MetadataHolder>?
        get() = sourceProvider.getNextSource()?.sourceStates

    /**
     * The relay and the scope are shut down before the listeners and handlers registered in init
     * are removed.
     */
    override fun dispose() {
        listener.dispose()
        scope.cancel()
        exoPlayer.removePlayerEventListener(listener)
        exoPlayer.removeListener(listener)
        eventEmitter.off(::onPlaylistTransition)
        eventEmitter.off(::onPlaying)
        eventEmitter.off(::onTimeShifted)
        eventEmitter.off(::onTimeShift)
        eventEmitter.off(::onSeeked)
        eventEmitter.off(::onSeek)
        eventEmitter.off(::onPlaybackFinished)
        eventEmitter.off(::onTimeChanged)
    }
}
