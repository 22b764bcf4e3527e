/*
 * Watches the source's window information and, each time the HLS media playlist behind it changes,
 * translates that playlist's date ranges for listeners and the scheduler. Start dates are shifted
 * by the session start time, so ranges become positions relative to that time. Each new range ID
 * is emitted once as a MetadataParsed event, tracked in a set that persists across playlist
 * updates. The schedule, by contrast, is cleared and rebuilt from all ranges every time. A
 * translation failure is reported as a source warning, and dispose cancels collection and forgets
 * the seen IDs.
 */
package com.bitmovin.player.core.util

import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.metadata.Metadata
import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.SourceEventEmitter
import com.bitmovin.player.core.factories2.ScheduledQueue
import com.bitmovin.player.core.factories2.toMillis
import com.bitmovin.player.core.factories2.toSecondsDouble
import com.bitmovin.player.core.factory.ExoPlayerWrapper
import com.bitmovin.player.core.factory.getHlsManifest
import com.bitmovin.player.core.metadata.MetadataHolder
import com.bitmovin.player.core.state.SourceStateOwner
import com.bitmovin.player.core.util2.SourceEventReporter
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Suppress("LongParameterList")
internal class Playlist(
    private val sourceId: String,
    scopeProvider: ScopeProvider,
    store: SourceStateOwner,
    private val eventEmitter: SourceEventEmitter,
    private val exoPlayer: ExoPlayerWrapper,
    private val schedule: ScheduledQueue<MetadataHolder>,
    private val metadataParser: PlaybackPolicy,
    private val deficiencyService: SourceEventReporter,
) : DateRangeMetadataTranslator {
    private val scope = scopeProvider.createMainScope()
    /**
     * The last media playlist handled; comparing against it skips updates that bring an equal
     * playlist again.
     */
    private var playlist: HlsMediaPlaylist? = null
    /**
     * IDs already emitted as events; the set outlives single playlists, so a range repeated in a
     * later playlist is not announced twice.
     */
    private val processedIds = mutableSetOf<String>()

    init {
        // Re-translate the date ranges whenever the current media playlist changes.
        store.sourceState.windowInformation.flow.filterNotNull().onEach {
            // Returns early, leaving all state untouched, when the timeline has no HLS manifest
            // for this source.
            val manifest = exoPlayer.getCurrentTimeline().getHlsManifest(sourceId) ?: return@onEach
            val mediaPlaylist = manifest.mediaPlaylist
            if (playlist == mediaPlaylist) return@onEach
            playlist = mediaPlaylist
            // The session start is converted to seconds to match the seconds-based start dates
            // being offset.
            processPlaylist(mediaPlaylist, it.sessionStartTime.toSecondsDouble())
        }.launchIn(scope)
    }

    private fun List<DateRangeMetadata>.withoutProcessedIds(): List<DateRangeMetadata> {
        return filter { it.id !in processedIds }
    }

    private fun List<String>.addProcessedIds() {
        processedIds.addAll(this)
    }

    private fun processPlaylist(mediaPlaylist: HlsMediaPlaylist, startTime: Double) {
        when (val result = metadataParser.translate(mediaPlaylist)) {
            is DateRangeListResult.Success -> {
                val startDateOffset = result.result.offsetDateRanges(startTime)
                // Only the filtered list drives events; the full offset list is still needed for
                // scheduling below.
                val dateRanges = startDateOffset.withoutProcessedIds()

                dateRanges.map { it.id }.addProcessedIds()

                dateRanges.forEach {
                    eventEmitter.emit(SourceEvent.MetadataParsed(Metadata(listOf(it), it.startDate), "DATERANGE"))
                }

                // Scheduling is redone in full, so already-seen ranges are queued again and the
                // queue matches the current playlist.
                schedule.clear()

                startDateOffset.forEach {
                    // Start and duration are converted to milliseconds, and a range with no
                    // duration is scheduled with length 0.
                    schedule.schedule(
                        MetadataHolder(Metadata(listOf(it), it.startDate), "DATERANGE"),
                        it.startDate.toMillis(),
                        it.duration?.toMillis() ?: 0,
                    )
                }
            }

            is DateRangeListResult.Failure -> {
                // On failure nothing is emitted and the schedule is not cleared, so entries from
                // the previous playlist remain.
                deficiencyService.reportWarning(SourceWarningCode.MetadataParsingFailed, result.reason)
            }
        }
    }

    override fun dispose() {
        // Cancelling the scope stops the window-information collection started in init.
        scope.cancel()
        processedIds.clear()
    }
}
