/*
 * Keeps the list of available subtitle tracks up to date and emits added, removed and changed
 * events whenever it changes. On construction it follows the connection state. Connected starts a
 * job that follows the remote track list. Disconnected starts a job that builds a local list from
 * the active period, side-loaded, manifest and denylisted tracks. The previous job is cancelled
 * first, and each job empties the other side's stored list after emitting, so every diff is taken
 * against whatever was last reported. dispose cancels the scope, which stops all of this
 * collection.
 */
package com.bitmovin.player.core.subtitle

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.connection.ConnectionState
import com.bitmovin.player.core.events.SourceEventEmitter
import com.bitmovin.player.core.source2.MediaSourceKeyMatcher
import com.bitmovin.player.core.state.SourceStateOwner
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

internal class AvailableSubtitleTrackProcessor(
    scopeProvider: ScopeProvider,
    private val store: SourceStateOwner,
    private val eventEmitter: SourceEventEmitter,
) : Disposable {

    /**
     * Runs continuouslyProcessLocalSubtitleTracks and is replaced on every Disconnected state.
     */
    private var localTracksJob: Job? = null

    /**
     * Runs continuouslyProcessRemoteSubtitleTracks and is replaced on every Connected state.
     */
    private var remoteTracksJob: Job? = null

    private val scope = scopeProvider.createMainScope()

    /**
     * Local tracks last reported through events. After either collector has run, at most one of
     * the two stored lists is non-empty.
     */
    private var localTracks: List<SubtitleTrack> = emptyList()

    private var remoteTracks: List<SubtitleTrack> = emptyList()

    init {
        // Collection lasts until dispose cancels the scope.
        scope.launch {
            store.playerState.connectionState.stateFlow.collect(
                ConnectionStateCollector(this@AvailableSubtitleTrackProcessor),
            )
        }
    }

    private suspend fun continuouslyProcessLocalSubtitleTracks() {
        val currentSourceFlow = store.sourceState.activePeriodId.stateFlow
        val sidecarSubtitleTracksFlow = store.sourceState.sideLoadedSubtitleTracks.stateFlow
        val subtitleTracksByMediaSourceFlow = store.sourceState.manifestSubtitleTracks.stateFlow
        val excludedSubtitleTracksFlow = store.sourceState.denylistedSubtitleTracks.stateFlow

        // Only the first manifest entry whose key matches the active period is used; with no
        // match, only sidecar tracks remain. Example: sidecar [A], matching manifest [B, C] and
        // denylist [C] give [A, B].
        combine(
            currentSourceFlow,
            sidecarSubtitleTracksFlow,
            subtitleTracksByMediaSourceFlow,
            excludedSubtitleTracksFlow,
        ) { currentSource, sidecarTracks, tracksByMediaSource, excludedTracks ->
            val externalSubtitles = tracksByMediaSource.entries
                .firstOrNull { MediaSourceKeyMatcher.matches(it.key, currentSource) }
                ?.value
                ?: emptyList()

            (sidecarTracks + externalSubtitles) - excludedTracks
        }.collect { newLocalTracks ->
            emitTrackChanges(newLocalTracks)

            // Stored after emitting, so the diff compares against the previous state. The first
            // local update therefore reports earlier remote tracks as removed.
            localTracks = newLocalTracks
            remoteTracks = emptyList()
        }
    }

    private suspend fun continuouslyProcessRemoteSubtitleTracks() {
        // Each new remote list is diffed against local plus remote tracks, and then replaces both.
        store.sourceState.remoteSubtitleTracks.stateFlow.collect { newRemoteTracks ->
            emitTrackChanges(newRemoteTracks)

            remoteTracks = newRemoteTracks
            localTracks = emptyList()
        }
    }

    /**
     * Forced tracks never take part in the diff. Example: old [A, B] and new [B, C] emit
     * SubtitleTrackRemoved(A), SubtitleRemoved(A), SubtitleTrackAdded(C), SubtitleAdded(C), then
     * SubtitleTracksChanged([A, B], [B, C]).
     */
    private fun emitTrackChanges(newTracks: List<SubtitleTrack>) {
        val newNonForcedTracks = newTracks.filter { !it.isForced }
        val nonForcedTracks = getAllTracks().filter { !it.isForced }

        // List minus compares by equality and drops every occurrence, so duplicates in the new
        // list cancel all matching old entries.
        val tracksAboutToBeRemoved = nonForcedTracks - newNonForcedTracks
        val tracksAboutToBeAdded = newNonForcedTracks - nonForcedTracks

        tracksAboutToBeRemoved.forEach {
            eventEmitter.emit(SourceEvent.SubtitleTrackRemoved(it))
        }

        tracksAboutToBeRemoved.forEach {
            eventEmitter.emit(SourceEvent.SubtitleRemoved(it))
        }

        tracksAboutToBeAdded.forEach {
            eventEmitter.emit(SourceEvent.SubtitleTrackAdded(it))
        }

        tracksAboutToBeAdded.forEach {
            eventEmitter.emit(SourceEvent.SubtitleAdded(it))
        }

        // Identical old and new non-forced lists emit nothing at all.
        if (tracksAboutToBeRemoved.isNotEmpty() || tracksAboutToBeAdded.isNotEmpty()) {
            eventEmitter.emit(SourceEvent.SubtitleTracksChanged(nonForcedTracks, newNonForcedTracks))
        }
    }

    private fun getAllTracks(): List<SubtitleTrack> =
        localTracks + remoteTracks

    override fun dispose() {
        scope.cancel()
    }

    /**
     * Switches between processing local and remote subtitle tracks whenever the connection state changes.
     */
    private class ConnectionStateCollector(
        private val processor: AvailableSubtitleTrackProcessor,
    ) : FlowCollector<ConnectionState> {

        /**
         * Both jobs are cancelled before launching, so only one processor is started per state.
         * Any other connection state leaves the running job untouched.
         */
        override suspend fun emit(value: ConnectionState) {
            when (value) {
                ConnectionState.Connected -> {
                    processor.localTracksJob?.cancel()
                    processor.remoteTracksJob?.cancel()
                    processor.remoteTracksJob = processor.scope.launch {
                        processor.continuouslyProcessRemoteSubtitleTracks()
                    }
                }

                ConnectionState.Disconnected -> {
                    processor.remoteTracksJob?.cancel()
                    processor.localTracksJob?.cancel()
                    processor.localTracksJob = processor.scope.launch {
                        processor.continuouslyProcessLocalSubtitleTracks()
                    }
                }

                else -> {}
            }
        }
    }
}
