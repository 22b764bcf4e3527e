/*
 * Keeps a forced subtitle track selected that matches the current audio language. A main-scope
 * coroutine started in init combines the selected subtitle and selected audio flows. Each emission
 * resolves the audio track of the active period and passes its language and the subtitle to
 * selectForcedTrack, which may dispatch a new selection to the store. dispose cancels the scope
 * and stops this.
 */
package com.bitmovin.player.core.subtitle

import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.source2.MediaSourceKeyMatcher
import com.bitmovin.player.core.state.SourceAction
import com.bitmovin.player.core.state.SourceStateOwner
import com.bitmovin.player.core.state.activeAvailableSubtitleTracks
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

internal class ForcedSubtitleTrackProcessor(
    private val sourceId: String,
    private val store: SourceStateOwner,
    scopeProvider: ScopeProvider,
) : Disposable {
    private val scope = scopeProvider.createMainScope()

    init {
        scope.launch {
            combine(
                store.sourceStore.selectedSubtitleTrack.asFlow(),
                store.sourceStore.selectedAudio.asFlow()
            ) { subtitleTrack, selectedAudio ->
                val activePeriodId = store.sourceStore.activePeriodId.value
                // The first media source key matching the active period is used. If none matches,
                // the audio language is null and nothing is selected.
                val activeMediaSourceKey = store.sourceStore.selectedAudio.value.keys.firstOrNull {
                    MediaSourceKeyMatcher.matches(it, activePeriodId)
                }
                val selectedAudioMediaTrack = activeMediaSourceKey?.let { selectedAudio[it] }

                subtitleTrack to selectedAudioMediaTrack
            }.collect { (subtitleTrack, selectedAudioMediaTrack) ->
                selectForcedTrack(selectedAudioMediaTrack?.track?.language, subtitleTrack)
            }
        }
    }

    private fun selectForcedTrack(audioTrackLanguage: String?, selectedSubtitleTrack: SubtitleTrack?) {
        // Without an audio language no forced track can match, so the selection stays as it is.
        if (audioTrackLanguage == null) return

        // Only an empty selection or a forced track for another language is replaced, so a regular
        // track stays. Example: audio "de" with forced "en" selected dispatches the first forced
        // "de" track, if any. That track re-enters the flow, matches the audio, and dispatches
        // nothing more.
        if (selectedSubtitleTrack == null || selectedSubtitleTrack.isForcedForOtherLanguage(audioTrackLanguage)) {
            store.sourceStore.activeAvailableSubtitleTracks.firstOrNull {
                it.isForced && it.language == audioTrackLanguage
            }?.let { newSelectedSubtitleTrack ->
                store.dispatch(SourceAction.SetSelectedSubtitleTrack(sourceId, newSelectedSubtitleTrack))
            }
        }
    }

    override fun dispose() {
        scope.cancel()
    }
}
