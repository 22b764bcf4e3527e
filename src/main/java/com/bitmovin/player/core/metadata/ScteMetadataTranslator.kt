package com.bitmovin.player.core.metadata

import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist
import androidx.media3.exoplayer.hls.playlist.ScteTag
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.SourceEventEmitter
import com.bitmovin.player.core.factory.ExoPlayerWrapper
import com.bitmovin.player.core.factory.getHlsManifest
import com.bitmovin.player.core.helpers.MetadataConverter
import com.bitmovin.player.core.state.SourceStore
import com.bitmovin.player.core.time.WindowInformation
import com.bitmovin.player.core.time.getRelativeWindowStartTime
import com.bitmovin.player.core.factories2.ScheduledQueue
import com.bitmovin.player.core.factories2.toMicros
import com.bitmovin.player.core.factories2.toMillis
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.media3.common.Timeline

internal class DefaultScteMetadataTranslator(
    private val sourceId: String,
    scopeProvider: ScopeProvider,
    private val store: SourceStore,
    private val eventEmitter: SourceEventEmitter,
    private val exoPlayer: ExoPlayerWrapper,
    private val schedule: ScheduledQueue<MetadataHolder>,
) : ScteMetadataTranslator {

    private val scope = scopeProvider.createMainScope()

    private var currentPlaylist: HlsMediaPlaylist? = null

    // This holds which SCTE tags we've already seen, to avoid re-emitting them
    private val seenTags: HashSet<ScteTag> = hashSetOf()

    /**
     * The flow skips null window information, so nothing is scheduled until a window is known.
     */
    init {
        store.sourceState
            .windowInformation
            .stateFlow
            .filterNotNull()
            .onEach { windowInformation ->
                updateMediaPlaylist(exoPlayer.getCurrentTimeline(), windowInformation)
            }
            .launchIn(scope)
    }

    override fun dispose() {
        scope.cancel()
    }

    /**
     * We need to get the updated Media Playlist info from the current timeline, to get the scte tags
     */
    private fun updateMediaPlaylist(timeline: Timeline, window: WindowInformation) {
        val thisManifest = timeline.getHlsManifest(sourceId)
        val mediaPlaylist = thisManifest?.mediaPlaylist
        // Each window update re-reads the manifest; if the media playlist object is unchanged,
        // tags were already emitted and scheduled, so nothing repeats.
        if (currentPlaylist == mediaPlaylist) return
        currentPlaylist = mediaPlaylist

        // A null playlist is stored too, so the next non-null playlist always counts as a change.
        mediaPlaylist?.let {
            val relativeStart = window.getRelativeWindowStartTime()
            emitScteMetadata(it, relativeStart.toMicros())
        }
    }

    private fun emitScteMetadata(playlist: HlsMediaPlaylist, windowStartUs: Long) {
        // Get SCTE tags, and offset them by the start of the sliding window
        val scteTags = ScteTagUtils.offsetTags(playlist.scteTags, windowStartUs)
        // Only tags not yet in seenTags raise MetadataParsed, so a refreshed live playlist
        // repeating old tags emits them once; seenTags is never cleared here.
        for (metadata in ScteTagUtils.convertNewTags(scteTags, seenTags)) {
            eventEmitter.emit(SourceEvent.MetadataParsed(metadata, "SCTE"))
        }
        // Scheduling uses every shifted tag, not just new ones, because the queue is cleared first
        // and rebuilt from the full list.
        scheduleScteTags(scteTags)
    }

    private fun scheduleScteTags(scteTags: List<ScteTag>) {
        // Clearing drops entries timed against the previous window start, so stale offsets never
        // fire.
        schedule.clear()

        scteTags.forEach {
            val metadata = MetadataHolder(
                metadata = MetadataConverter.parseScteMetadata(it),
                type = "SCTE",
            )

            // Offsets here already include the window start, for example a tag at 2 s with a
            // window start of 30 s is scheduled at 32000 ms, the unit of playback time here.
            schedule.schedule(metadata, it.startOffsetUs.toMillis())
        }
    }
}
