/*
 * Attaches the given SubtitleTrackController to whichever subtitle track is selected in the active
 * source. An outer coroutine follows the active source id and, for each id, restarts an inner job
 * watching that source's selected subtitle track. dispose cancels both.
 */
package com.bitmovin.player.core.subtitle

import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.subtitle.SubtitleTrackController
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.state.PlaybackStateOwner
import com.bitmovin.player.core.state.SourceState
import com.bitmovin.player.core.state.getState
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class SubtitleTrackControllerHandle(
    store: PlaybackStateOwner,
    scopeProvider: ScopeProvider,
    subtitleTrackController: SubtitleTrackController,
) : Disposable {

    private val scope = scopeProvider.createMainScope()
    private var job: Job? = null
    private var track: SubtitleTrack? = null

    init {
        scope.launch {
            store.playbackState.activeSourceId.asFlow().collect { sourceId ->
                // Restart collecting the selected subtitle track of the new source
                job?.cancel()
                job = scope.launch {
                    store.getState<SourceState>(sourceId).selectedSubtitleTrack.asFlow().collect {
                        // Because track survives a source switch, the new source's first emission
                        // detaches the previous source's track. Null tracks or controllers of
                        // other types are skipped by the safe casts.
                        val oldController = track?.controller as? DelegatingSubtitleTrackController
                        oldController?.setDelegate(null)
                        val newController = it?.controller as? DelegatingSubtitleTrackController
                        newController?.setDelegate(subtitleTrackController)
                        track = it
                    }
                }
            }
        }
    }

    override fun dispose() {
        scope.cancel()
    }
}
