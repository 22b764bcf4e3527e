/*
 * Watches the source's window information and, on each non-null update, reads the current HLS
 * manifest for this source from the player timeline. It collects the Widevine scheme data that
 * every segment carries. Any scheme data not reported before is recorded and then sent as a
 * DrmDataParsed source event holding a PSSH box. The collection runs on a main scope created at
 * construction and ends only when dispose cancels that scope. After that, no more events are
 * emitted.
 */
package com.bitmovin.player.core.drm3

import androidx.media3.common.DrmInitData
import androidx.media3.exoplayer.hls.HlsManifest
import com.bitmovin.player.api.drm.DrmData
import com.bitmovin.player.api.drm.WidevineConfig
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.SourceEventEmitter
import com.bitmovin.player.core.factory.ExoPlayerWrapper
import com.bitmovin.player.core.factory.getHlsManifest
import com.bitmovin.player.core.state.SourceStateOwner
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class DefaultDrmService(
    private val sourceId: String,
    scopeProvider: ScopeProvider,
    store: SourceStateOwner,
    private val eventEmitter: SourceEventEmitter,
    private val exoPlayer: ExoPlayerWrapper,
) : DrmService {
    /**
     * Holds every scheme data already reported across manifest updates, so a refreshed playlist
     * that repeats the same entries emits nothing again.
     */
    private val schemeDataList = mutableListOf<DrmInitData.SchemeData>()
    private val scope = scopeProvider.createMainScope()

    init {
        // filterNotNull skips states without a window (the store holds no manifest state; the
        // window information changes with each manifest update). The manifest itself is then read
        // from the player's current timeline, not from the emitted value.
        store.sourceState.windowInformation
            .flow
            .filterNotNull()
            .onEach {
                val currentTimeline = exoPlayer.getCurrentTimeline()
                val hlsManifest = currentTimeline.getHlsManifest(sourceId)
                hlsManifest?.let { processPlaylist(it) }
            }
            .launchIn(scope)
    }

    /**
     * distinct removes repeats inside one playlist, and the filter drops entries seen in earlier
     * playlists. For example, segments A and B with the same scheme data, already reported before,
     * yield an empty list.
     */
    private fun processPlaylist(playlist: HlsManifest) {
        val schemeDataWithWidevineSchemeIds = playlist.mediaPlaylist.segments
            .flatMap { segment ->
                segment.drmInitData?.let { drmInitData ->
                    findSchemeData(
                        drmInitData,
                        WidevineConfig.UUID,
                    )
                } ?: emptyList()
            }
            .distinct()
            .filter { schemeData -> schemeData !in schemeDataList }

        // Each entry is added to the list before its event is emitted, so it stays recorded even
        // when its data is null and no event goes out.
        schemeDataWithWidevineSchemeIds.forEach { schemeData ->
            schemeDataList.add(schemeData)
            schemeData.data?.let { data ->
                val drmData = DrmData(data, DrmData.Type.PsshBox)
                eventEmitter.emit(SourceEvent.DrmDataParsed(drmData))
            }
        }
    }

    /**
     * Cancelling the scope stops the window-information collection, which ends manifest processing
     * for this service.
     */
    override fun dispose() {
        scope.cancel()
    }
}
