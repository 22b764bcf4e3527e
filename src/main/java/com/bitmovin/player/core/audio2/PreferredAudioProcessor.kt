/*
 * Calls refresh on the track selector each time the preferred audio track or preferred audio
 * quality flow emits, until disposed.
 */
package com.bitmovin.player.core.audio2

import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.state.SourceStateOwner
import com.bitmovin.player.core.trackselection.CodecPriorityTrackSelector
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Refreshes the [CodecPriorityTrackSelector] whenever the preferred audio track or the preferred audio quality changes.
 */
internal class PreferredAudioProcessor(
    private val store: SourceStateOwner,
    private val trackSelector: CodecPriorityTrackSelector,
    scopeProvider: ScopeProvider,
) : Disposable {

    private val scope = scopeProvider.createMainScope()
    
    init {
        scope.launch {
            // combine emits nothing until both flows have emitted once; after that a change in
            // either one triggers a refresh, and the values themselves are dropped.
            combine(
                store.sourceStore.preferredAudioTrack.flow,
                store.sourceStore.preferredAudioQuality.flow,
            ) { _ ->
                Unit
            }.collect {
                trackSelector.refresh()
            }
        }
    }

    override fun dispose() {
        // Cancelling the scope ends the collection, so no refresh runs after dispose.
        scope.cancel()
    }
}
