/*
 * Follows the connection state and, for each transition, switches between tracking the remote or
 * the local selected subtitle track, emitting change events as that track changes. Only one of the
 * two collector jobs is meant to run at a time: each transition cancels both before launching the
 * matching one. Both collectors share currentTrack, so the first value after a switch is compared
 * against the last track seen on the other side. Both jobs are launched in the same scope, so
 * dispose stops them along with the connection collector.
 */
package com.bitmovin.player.core.subtitle

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.connection.ConnectionState
import com.bitmovin.player.core.events.SourceEventEmitter
import com.bitmovin.player.core.state.SourceStateOwner
import com.bitmovin.player.core.trackselection.CodecPriorityTrackSelector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class SelectedSubtitleTrackProcessor(
    private val store: SourceStateOwner,
    private val eventEmitter: SourceEventEmitter,
    private val trackSelector: CodecPriorityTrackSelector,
    scopeProvider: ScopeProvider
) : Disposable {
    private val scope: CoroutineScope = scopeProvider.createMainScope()
    private var remoteJob: Job? = null
    private var localJob: Job? = null
    private var currentTrack: SubtitleTrack? = null
    private var localTrack: SubtitleTrack? = null

    init {
        scope.launch {
            store.playerState.connectionState.flow.collect {
                when (it) {
                    ConnectionState.Connected -> {
                        localJob?.cancel()
                        remoteJob?.cancel()
                        remoteJob = scope.launch { continuouslyProcessRemoteSelectedSubtitleTrack() }
                    }
                    ConnectionState.Disconnected -> {
                        remoteJob?.cancel()
                        localJob?.cancel()
                        localJob = scope.launch { continuouslyProcessLocalSelectedSubtitleTrack() }
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Unlike the local path, forced tracks are passed through unfiltered, so switching to or from
     * a forced track emits events here.
     */
    private suspend fun continuouslyProcessRemoteSelectedSubtitleTrack() {
        store.sourceState.remoteSelectedSubtitleTrack.flow.collect {
            emitSubtitleTrackChanged(old = currentTrack, new = it)
            currentTrack = it
        }
    }

    private suspend fun continuouslyProcessLocalSelectedSubtitleTrack() {
        store.sourceState.selectedSubtitleTrack.flow.collect { track ->
            if (track != localTrack) {
                trackSelector.refresh()
            }

            // Forced tracks are reported as null, so going from no track to a forced track
            // compares null with null and emits nothing, while currentTrack still stores the
            // forced track.
            emitSubtitleTrackChanged(
                old = currentTrack?.takeUnless { it.isForced },
                new = track?.takeUnless { it.isForced }
            )
            currentTrack = track
            localTrack = track
        }
    }

    private fun emitSubtitleTrackChanged(old: SubtitleTrack?, new: SubtitleTrack?) {
        // Events always go out as a pair, and only when the tracks differ, so repeated identical
        // values or two nulls produce no events.
        if (new != old) {
            eventEmitter.emit(SourceEvent.SubtitleTrackChanged(old, new))
            eventEmitter.emit(SourceEvent.SubtitleChanged(old, new))
        }
    }

    override fun dispose() {
        scope.cancel()
    }
}
