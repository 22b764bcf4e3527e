/*
 * Helpers over the playback store: a transition table that decides which playback state changes
 * are accepted, a collector over the active source id, and play/pause handlers that dispatch a
 * playback update to the store and emit player events. The handlers read whether playback was
 * active before they dispatch, so a Play event fires only when that reading was false and a Paused
 * event only when it was true.
 */
package com.bitmovin.player.core.state

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.playback2.PlaybackState
import com.bitmovin.player.core.playback2.isActive
import kotlinx.coroutines.flow.filterNotNull

// ValueState.asMutable is the one in PlayerState.kt.

// Whether moving from this state to `playbackUpdate` is a valid transition
internal fun PlaybackState.isUpdateAllowed(playbackUpdate: PlaybackState) = with(playbackUpdate) {
    // The receiver here is the requested state and this@isUpdateAllowed is the current one. Moving
    // to the same state is refused for every state except Initial, so Paused to Paused returns
    // false.
    when (this) {
        PlaybackState.Initial -> true
        PlaybackState.Play -> this@isUpdateAllowed == PlaybackState.Initial ||
            this@isUpdateAllowed == PlaybackState.Paused ||
            this@isUpdateAllowed == PlaybackState.Finished
        PlaybackState.Playing -> this@isUpdateAllowed == PlaybackState.Play ||
            this@isUpdateAllowed == PlaybackState.Stalled
        PlaybackState.Paused -> this@isUpdateAllowed == PlaybackState.Play ||
            this@isUpdateAllowed == PlaybackState.Stalled || this@isUpdateAllowed == PlaybackState.Playing
        PlaybackState.Stalled -> this@isUpdateAllowed == PlaybackState.Play ||
            this@isUpdateAllowed == PlaybackState.Playing
        PlaybackState.Finished -> this@isUpdateAllowed == PlaybackState.Play ||
            this@isUpdateAllowed == PlaybackState.Playing
    }
}

/**
 * Skips null values and runs action for each remaining id, suspending while the collection runs.
 */
internal suspend fun PlaybackStore.collectNonNullSourceIds(action: suspend (String) -> Unit) =
    activeSourceId.stateFlow.filterNotNull().collect(action)

internal fun Store.onPlay(eventEmitter: PlayerEventEmitter) {
    val playbackStore = getState<PlaybackStore>()
    // Read before dispatching, because the dispatch may change the playback value.
    val isInactive = !playbackStore.playback.value.isActive

    dispatch(PlayerAction.UpdatePlayback(playback = PlaybackState.Play))

    if (isInactive) {
        eventEmitter.emit(PlayerEvent.Play(playbackStore.playbackTime.value))
    }
}

internal fun Store.onPause(eventEmitter: PlayerEventEmitter, isCasting: Boolean) {
    val playbackStore = getState<PlaybackStore>()
    val wasActive = playbackStore.playback.value.isActive

    dispatch(PlayerAction.UpdatePlayback(playback = PlaybackState.Paused))

    if (wasActive) {
        eventEmitter.emit(PlayerEvent.Paused(playbackStore.playbackTime.value))
        // Casting sessions get an extra pause event.
        if (isCasting) {
            eventEmitter.emit(PlayerEvent.CastPaused())
        }
    }
}

/**
 * A replay (PlaybackService.reset, written from that caller) starts playback again from the
 * beginning, as a play call does.
 */
internal fun Store.handleReplay(eventEmitter: PlayerEventEmitter) = onPlay(eventEmitter)
