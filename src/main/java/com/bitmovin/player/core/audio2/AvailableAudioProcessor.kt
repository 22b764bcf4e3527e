/*
 * Turns the store's audio state into add, remove and change source events by diffing each new
 * snapshot against the last one it saw. A collector on the connection state runs one of two
 * processors at a time. The local one reads available and selected audio for the active period,
 * and the remote one reads the remote track list and selection. Both feed updateAudioTracks, which
 * diffs tracks and then calls updateQualities to diff the selected track's qualities. Only after
 * that do the processors overwrite the stored snapshot fields, because the diffs read those fields
 * as the previous state.
 */
package com.bitmovin.player.core.audio2

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.connection.ConnectionState
import com.bitmovin.player.core.events.SourceEventEmitter
import com.bitmovin.player.core.source2.MediaSourceKeyMatcher
import com.bitmovin.player.core.state.SourceStateOwner
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * This class is responsible for observing various data points to determine whether we should emit changes based
 * on the new or updated audio tracks and qualities. This involves gating [SourceEvent]s so that they are only
 * emitted if a change to the audio tracks or qualities has actually occurred.
 */
internal class AvailableAudioProcessor(
    scopeProvider: ScopeProvider,
    private val store: SourceStateOwner,
    private val eventEmitter: SourceEventEmitter,
) : Disposable {
    private val scope = scopeProvider.createMainScope()

    /**
     * Previous snapshot: the local processor fills trackQualities and qualities, the remote one
     * fills audioTracks, and each empties the fields it does not fill.
     */
    private var trackQualities: Map<AudioTrack, List<AudioQuality>> = emptyMap()
    private var audioTracks: List<AudioTrack> = emptyList()
    private var qualities: List<AudioQuality> = emptyList()

    private var remoteJob: Job? = null
    private var localJob: Job? = null

    init {
        scope.launch {
            store.playerState.connectionState.flow.collect { connectionState ->
                when (connectionState) {
                    // Both jobs are cancelled before a new one starts, so a switch never leaves
                    // two processors emitting side by side; other connection states keep whichever
                    // job is already running.
                    ConnectionState.Connected -> {
                        remoteJob?.cancel()
                        localJob?.cancel()
                        localJob = scope.launch {
                            continuouslyProcessRemoteAudioTracks()
                        }
                    }
                    ConnectionState.Disconnected -> {
                        localJob?.cancel()
                        remoteJob?.cancel()
                        remoteJob = scope.launch {
                            continuouslyProcessLocalAudio()
                        }
                    }
                    else -> {
                        // Nothing to do when the connection state is neither connected nor disconnected
                    }
                }
            }
        }
    }

    private suspend fun continuouslyProcessLocalAudio() {
        combine(
            store.sourceState.activePeriodId.flow,
            store.sourceState.availableAudio.flow,
            store.sourceState.selectedAudio.flow,
        ) { sourceKey, trackQualitiesBySource, audioSelectionsBySource ->
            // Has to match on the relevant keys
            val mediaSourceKey = trackQualitiesBySource.keys.firstOrNull {
                MediaSourceKeyMatcher.matches(it, sourceKey)
            }

            return@combine mediaSourceKey?.let { trackQualitiesBySource[it] } to
                mediaSourceKey?.let { audioSelectionsBySource[it] }
        }.collect { (trackQualitiesBySource, audioSelection) ->
            val newTrackQualities = trackQualitiesBySource ?: emptyMap()

            // Runs before the fields below are reassigned, because the diff needs the previous
            // snapshot.
            updateAudioTracks(newTrackQualities, audioSelection?.track)

            trackQualities = newTrackQualities
            audioTracks = emptyList()
            qualities = audioSelection?.track?.let { newTrackQualities[it] } ?: emptyList()
        }
    }

    private suspend fun continuouslyProcessRemoteAudioTracks() {
        combine(
            store.sourceState.remoteAudioTracks.flow,
            store.sourceState.remoteSelectedAudioTrack.flow,
        ) { audioTracks, selectedAudioTrack ->
            audioTracks to selectedAudioTrack
        }.collect { (audioTracks, selectedAudioTrack) ->
            val newTrackQualities = audioTracks.associateWith { emptyList<AudioQuality>() }
            updateAudioTracks(newTrackQualities, selectedAudioTrack)

            trackQualities = emptyMap()
            this.audioTracks = audioTracks
            qualities = emptyList()
        }
    }

    private fun updateAudioTracks(
        newTrackQualities: Map<AudioTrack, List<AudioQuality>>,
        selectedAudioTrack: AudioTrack?,
    ) {
        // Merges both snapshot fields, so a switch between local and remote is diffed against
        // whichever tracks were last reported; e.g. old local {A} and new remote [A, B] yield
        // added events for B only.
        val allTrackQualities = getTrackQualitiesWithAllTracks()

        val removedTracks = allTrackQualities - newTrackQualities.keys
        val addedTracks = newTrackQualities - allTrackQualities.keys

        // Read once so every AudioAdded and AudioRemoved in this pass carries the same time.
        val time = store.playbackState.playbackTime.value

        for (track in removedTracks.keys) {
            eventEmitter.emit(SourceEvent.AudioTrackRemoved(track))
            eventEmitter.emit(SourceEvent.AudioRemoved(track, time))
        }

        for (track in addedTracks.keys) {
            eventEmitter.emit(SourceEvent.AudioTrackAdded(track))
            eventEmitter.emit(SourceEvent.AudioAdded(track, time))
        }

        // Emitted only when the key sets differ, after all per-track events, carrying the old and
        // new track lists.
        if (removedTracks.isNotEmpty() || addedTracks.isNotEmpty()) {
            eventEmitter.emit(
                SourceEvent.AudioTracksChanged(
                    allTrackQualities.keys.toList(),
                    newTrackQualities.keys.toList(),
                ),
            )
        }

        // This local shadows the field; updateQualities still diffs against the field, which holds
        // the previous selection's qualities.
        val qualities = selectedAudioTrack?.let { newTrackQualities[it] } ?: emptyList<AudioQuality>()
        updateQualities(qualities)
    }

    private fun updateQualities(newQualities: List<AudioQuality>) {
        // List minus drops every element present in the other list; e.g. old [q1, q2] and new [q2,
        // q3] give removed [q1] and added [q3], followed by AudioQualitiesChanged(old, new).
        val removedQualities = qualities - newQualities
        val addedQualities = newQualities - qualities

        removedQualities.forEach { quality ->
            eventEmitter.emit(SourceEvent.AudioQualityRemoved(quality))
        }

        addedQualities.forEach { quality ->
            eventEmitter.emit(SourceEvent.AudioQualityAdded(quality))
        }

        if (removedQualities.isNotEmpty() || addedQualities.isNotEmpty()) {
            eventEmitter.emit(SourceEvent.AudioQualitiesChanged(qualities, newQualities))
        }
    }

    private fun getTrackQualitiesWithAllTracks(): Map<AudioTrack, List<AudioQuality>> {
        return trackQualities + audioTracks.associateWith { emptyList() }
    }

    /**
     * Cancelling the scope ends the connection collector and both processor jobs, since all were
     * launched in it.
     */
    override fun dispose() {
        scope.cancel()
    }
}
