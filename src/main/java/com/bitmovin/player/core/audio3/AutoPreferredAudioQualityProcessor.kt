package com.bitmovin.player.core.audio3

import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.connection.ConnectionState
import com.bitmovin.player.core.source2.MediaSourceKeyMatcher
import com.bitmovin.player.core.state.SourceAction
import com.bitmovin.player.core.state.SourceStateOwner
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * While the connection state is disconnected, this class updates the selected audio
 * of the matching period whenever the local preferred audio quality is the auto
 * quality or equals the automatically selected quality.
 * @param sourceId The sourceId to which this audio quality processor is associated
 * @param store The [SourceStateOwner] associated with this audio quality.
 * @param scopeProvider Provides the main scope in which the processing runs
 */
internal class AutoPreferredAudioQualityProcessor(
    private val sourceId: String,
    private val store: SourceStateOwner,
    scopeProvider: ScopeProvider,
) : Disposable {
    /**
     * Owns every coroutine here. dispose cancels it, and with it any running connectionJob.
     */
    private val mainScope = scopeProvider.createMainScope()
    private var connectionJob: Job? = null

    init {
        mainScope.launch {
            // Collects until dispose. Only Disconnected starts processing; every other state stops it.
            store.playerState.connectionState.flow.collect { connectionState ->
                when (connectionState) {
                    // Reconnecting stops processing until the next Disconnected.
                    ConnectionState.Connected -> connectionJob?.cancel()
                    ConnectionState.Disconnected -> {
                        connectionJob?.cancel()
                        val job = mainScope.launch {
                            continuouslyProcessLocalPreferredAudio()
                        }
                        connectionJob = job
                    }
                    else -> connectionJob?.cancel()
                }
            }
        }
    }

    /**
     * Suspends for as long as it is collecting and only ends on cancellation.
     */
    private suspend fun continuouslyProcessLocalPreferredAudio() {
        store.sourceState.preferredAudioQuality.flow.collect {
            // Uses the selected-audio entry whose key matches the playing period. With no match,
            // this emission is ignored.
            val periodId = store.sourceState.selectedAudio.value.keys.firstOrNull {
                MediaSourceKeyMatcher.matches(
                    it,
                    store.sourceState.activePeriodId.value,
                )
            } ?: return@collect

            val audioSelection = store.sourceState.selectedAudio.value[periodId] ?: return@collect
            val isSelectingAutoQuality = it == AudioQualityService.AUTO_QUALITY
            // The preference counts as unchanged only if it equals the selected quality and that
            // quality was itself auto-selected.
            val hasSameQuality = it == audioSelection.quality && audioSelection.isQualityAutoSelected

            if (!isSelectingAutoQuality && !hasSameQuality) {
                return@collect
            }

            // Track and quality stay as they are; only the auto-selected flag is set, true just
            // for AUTO_QUALITY.
            store.dispatch(
                SourceAction.UpdateSelectedAudio(
                    sourceId = sourceId,
                    periodId,
                    audioSelection.track,
                    audioSelection.quality,
                    isQualityAutoSelected = isSelectingAutoQuality,
                ),
            )
        }
    }

    override fun dispose() {
        mainScope.cancel()
    }
}
