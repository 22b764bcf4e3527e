/*
 * Emits VideoQualityChanged source events as the selected video quality and the connection state
 * change. While connected, the reported quality is the default auto quality. Connecting therefore
 * reports selected to default, and disconnecting reports default to selected. Both flows are
 * collected on one main scope, and the two collectors share the connected flag and
 * selectedQuality.
 */
package com.bitmovin.player.core.quality

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.connection.ConnectionState
import com.bitmovin.player.core.events.SourceEventEmitter
import com.bitmovin.player.core.state.SourceStore
import com.bitmovin.player.core.trackselection.CodecPriorityTrackSelector
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class SelectedVideoQualityProcessor(
    private val sourceStore: SourceStore,
    private val eventEmitter: SourceEventEmitter,
    private val trackSelector: CodecPriorityTrackSelector,
    scopeProvider: ScopeProvider,
) : Disposable {

    private val scope = scopeProvider.createMainScope()

    private var selectedQuality: VideoQuality = VideoQualityProvider.AUTO_QUALITY
    private var connected = false

    init {
        scope.launch {
            sourceStore.playerState.connectionState.flow.collect(ConnectionStateCollector())
        }

        scope.launch {
            sourceStore.sourceState.selectedVideoQuality.flow.collect(VideoQualityCollector())
        }
    }

    private fun emitQualityChanged(old: VideoQuality?, new: VideoQuality) {
        // Equal qualities produce no event, for example on connecting while auto is already the
        // selected quality.
        if (old == new) return

        eventEmitter.emit(SourceEvent.VideoQualityChanged(old, new))
    }

    private inner class ConnectionStateCollector : FlowCollector<ConnectionState> {
        override suspend fun emit(value: ConnectionState) {
            if (value == ConnectionState.Connected) {
                connected = true
                emitQualityChanged(selectedQuality, DefaultVideoQuality.defaultQuality)
            } else if (value == ConnectionState.Disconnected && connected) {
                connected = false
                emitQualityChanged(DefaultVideoQuality.defaultQuality, selectedQuality)
            }
        }
    }

    private inner class VideoQualityCollector : FlowCollector<VideoQuality> {
        override suspend fun emit(value: VideoQuality) {
            // A repeat of the current selection is ignored, so the track selector is refreshed
            // only on a real change.
            if (value == selectedQuality) return

            trackSelector.refresh()

            // A new selection made while connected clears the flag and reports the change from the
            // default quality, because that was the quality last reported on connect.
            val old = if (connected) {
                connected = false
                DefaultVideoQuality.defaultQuality
            } else {
                selectedQuality
            }

            emitQualityChanged(old = old, new = value)
            selectedQuality = value
        }
    }

    override fun dispose() {
        scope.cancel()
    }
}
