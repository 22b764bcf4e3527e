/*
 * Keeps the current audio selection for the active source and emits source events when its track
 * or quality changes. A coroutine on the main scope watches the connection state. On Connected it
 * stops the local collector and collects the remote selected track. On Disconnected it does the
 * reverse. Both collectors share selectedAudio: each new value is compared with it to decide which
 * events to emit, then replaces it.
 */
package com.bitmovin.player.core.audio2

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.audio.AudioSelection
import com.bitmovin.player.core.audio.qualityOrAuto
import com.bitmovin.player.core.connection.ConnectionState
import com.bitmovin.player.core.events.SourceEventEmitter
import com.bitmovin.player.core.source.matches
import com.bitmovin.player.core.state.SourceStateOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

internal class SelectedAudioProcessor(
    scopeProvider: ScopeProvider,
    private val store: SourceStateOwner,
    private val eventEmitter: SourceEventEmitter,
) : Disposable {
    private val scope: CoroutineScope = scopeProvider.createMainScope()

    /**
     * Survives switches between remote and local, so the first value from the newly started
     * collector is compared with the last value from the other one.
     */
    private var selectedAudio: AudioSelection? = null

    private var remoteJob: Job? = null
    private var localJob: Job? = null

    private suspend fun continuouslyProcessRemoteSelectedAudio() {
        store.sourceState.remoteSelectedAudioTrack.flow.collect {
            // A remote track becomes a selection with no quality, and a null track becomes a null
            // selection.
            val newSelection = it?.let { AudioSelection(it, null, true) }
            emitAudioChanges(selectedAudio, newSelection)
            selectedAudio = newSelection
        }
    }

    private suspend fun continuouslyProcessLocalSelectedAudio() {
        // Re-evaluates whenever the active period id or the selection map changes. It yields null
        // when no known key matches, which reports a change from the previous selection to
        // nothing.
        combine(store.sourceState.activePeriodId.flow, store.sourceState.selectedAudio.flow) { activeSourceKey, sources ->
            // Find the known source key that corresponds to the currently active source
            val matchedSourceKey = store.sourceState.selectedAudio.value.keys.firstOrNull {
                it.matches(activeSourceKey)
            } ?: return@combine null

            sources[matchedSourceKey]
        }.collect {
            emitAudioChanges(selectedAudio, it)
            selectedAudio = it
        }
    }

    private fun emitAudioChanges(
        oldSelectedAudio: AudioSelection?,
        newSelectedAudio: AudioSelection?,
    ) {
        // For example, going from no track to track A emits AudioTrackChanged(null, A) and then
        // AudioChanged(null, A). Quality is compared separately.
        if (oldSelectedAudio?.track != newSelectedAudio?.track) {
            eventEmitter.emit(SourceEvent.AudioTrackChanged(oldSelectedAudio?.track, newSelectedAudio?.track))
            eventEmitter.emit(SourceEvent.AudioChanged(oldSelectedAudio?.track, newSelectedAudio?.track))
        }

        if (oldSelectedAudio?.qualityOrAuto != newSelectedAudio?.qualityOrAuto) {
            eventEmitter.emit(
                SourceEvent.AudioQualityChanged(
                    oldSelectedAudio?.qualityOrAuto,
                    newSelectedAudio?.qualityOrAuto,
                ),
            )
        }
    }

    init {
        scope.launch {
            store.playerState.connectionState.flow.collect {
                when (it) {
                    ConnectionState.Connected -> {
                        // Cancelling both jobs before relaunching leaves only one collector
                        // writing selectedAudio, even if Connected arrives twice in a row.
                        localJob?.cancel()
                        remoteJob?.cancel()
                        remoteJob = scope.launch {
                            continuouslyProcessRemoteSelectedAudio()
                        }
                    }
                    ConnectionState.Disconnected -> {
                        remoteJob?.cancel()
                        localJob?.cancel()
                        localJob = scope.launch {
                            continuouslyProcessLocalSelectedAudio()
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    override fun dispose() {
        // This also stops both child jobs, because they were launched in this same scope.
        scope.cancel()
    }
}
