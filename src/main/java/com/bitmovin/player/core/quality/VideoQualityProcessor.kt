/*
 * Turns store state into video quality events. It combines the active period, the qualities
 * available per period, and whether the player is connecting or connected. From these it picks the
 * active period's list and diffs it against the last list. It emits removed events, then added
 * events, then one changed event. While the connection flag is true the list counts as empty.
 * Collection starts in a main scope at construction, and dispose cancels that scope.
 */
package com.bitmovin.player.core.quality

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.connection.isConnectingOrConnected
import com.bitmovin.player.core.events.SourceEventEmitter
import com.bitmovin.player.core.source2.CombinedPeriodId
import com.bitmovin.player.core.source2.MediaSourceKey
import com.bitmovin.player.core.source.matches
import com.bitmovin.player.core.state.SourceStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal class VideoQualityProcessor(
    scopeProvider: ScopeProvider,
    store: SourceStore,
    eventEmitter: SourceEventEmitter,
) : Disposable {
    private val scope = scopeProvider.createMainScope()

    /**
     * Last seen list and hidden flag, carried between emits.
     */
    private var qualities: List<VideoQuality> = listOf()
    private var qualitiesHidden = false

    init {
        val qualityCollectorBuilder = QualityCollectionJob(store, eventEmitter)
        scope.launch {
            with(qualityCollectorBuilder) {
                invokeOnScope()
            }
        }
    }

    override fun dispose() {
        scope.cancel()
    }

    private inner class QualityCollectionJob(
        private val store: SourceStore,
        private val eventEmitter: SourceEventEmitter,
    ) {
        suspend fun CoroutineScope.invokeOnScope() {
            combine(
                store.sourceState.activePeriodId.flow,
                store.sourceState.availableVideoQualities.flow,
                store.playerState.connectionState.flow.map { it.isConnectingOrConnected },
                ::transform,
            ).collect(
                QualityChangeCollector(eventEmitter),
            )
        }

        /**
         * Picks the first period key matching the active source key. Gives null when none matches.
         */
        private fun transform(
            sourceKey: MediaSourceKey?,
            qualities: Map<CombinedPeriodId, List<VideoQuality>>,
            isHiddenByConnection: Boolean,
        ): Pair<List<VideoQuality>?, Boolean> =
            qualities.keys
                .firstOrNull { it.matches(sourceKey) }
                ?.let { qualities[it] } to isHiddenByConnection

        private inner class QualityChangeCollector(
            private val eventEmitter: SourceEventEmitter,
        ) : FlowCollector<Pair<List<VideoQuality>?, Boolean>> {
            override suspend fun emit(value: Pair<List<VideoQuality>?, Boolean>) {
                val isHiddenByConnection = value.second
                // A hidden previous list counts as empty, so unhiding reports every quality as
                // added.
                val previous = (if (qualitiesHidden) null else qualities) ?: listOf()
                val current = (if (isHiddenByConnection) null else value.first) ?: listOf()

                // State is stored before the equality check, so it stays current even when no
                // event fires.
                qualities = current
                qualitiesHidden = isHiddenByConnection

                // For example, if the list was hidden both times, both sides are empty and nothing
                // is emitted.
                if (previous == current) return

                // For previous [A, B] and current [B, C], A is removed, C is added, and the
                // changed event carries both full lists.
                val removed = previous - current
                removed.forEach { eventEmitter.emit(SourceEvent.VideoQualityRemoved(it)) }

                val added = current - previous
                added.forEach { eventEmitter.emit(SourceEvent.VideoQualityAdded(it)) }

                eventEmitter.emit(SourceEvent.VideoQualitiesChanged(previous, current))
            }
        }
    }
}
