/*
 * Turns the in-manifest DASH event streams of one source into player metadata. Each non-null
 * window-information update looks up the source's window in the current timeline and takes its
 * DASH manifest. Only when that manifest differs from the last one processed are all periods'
 * events rebuilt into a set. Events not present in the previous set are emitted as MetadataParsed,
 * and the scheduled queue is then refilled with the whole set. The shared state is the last
 * manifest and the last emitted set, and dispose stops the collection.
 */
package com.bitmovin.player.core.metadata

import androidx.media3.exoplayer.dash.manifest.DashManifest
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.metadata.Metadata
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.SourceEventEmitter
import com.bitmovin.player.core.factories2.ScheduledQueue
import com.bitmovin.player.core.factories2.toMillis
import com.bitmovin.player.core.factories2.toSeconds
import com.bitmovin.player.core.factories2.toSecondsDouble
import com.bitmovin.player.core.factory.ExoPlayerWrapper
import com.bitmovin.player.core.factory.findWindowForSource
import com.bitmovin.player.core.state.SourceStateOwner
import com.bitmovin.player.core.time.WindowInformation
import com.bitmovin.player.core.time.isLive
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class DashEventStreamMetadataTranslator(
    scopeProvider: ScopeProvider,
    private val sourceId: String,
    private val store: SourceStateOwner,
    private val eventEmitter: SourceEventEmitter,
    private val exoPlayer: ExoPlayerWrapper,
    private val schedule: ScheduledQueue<MetadataHolder>
) : Disposable {
    /**
     * Last manifest processed; an equal manifest on a later update is skipped without reparsing or
     * rescheduling.
     */
    private var manifest: DashManifest? = null

    private val scope: CoroutineScope = scopeProvider.createMainScope()
    /**
     * Metadata from the previous parse, used to keep MetadataParsed from firing again for events
     * that are still in a refreshed manifest.
     */
    private var emittedMetadata = setOf<Metadata>()

    init {
        store.sourceState.windowInformation.flow.filterNotNull().onEach {
            exoPlayer.getCurrentTimeline().findWindowForSource(sourceId)
                ?.let(::getDashManifest)?.let { manifest ->
                    if (manifest == this.manifest) return@onEach

                    this.manifest = manifest
                    parseManifestEvents(manifest, it)
                }
        }.launchIn(scope)
    }

    private fun parseManifestEvents(manifest: DashManifest, windowInformation: WindowInformation) {
        // Being a set, identical metadata produced twice within one manifest is kept and scheduled
        // only once.
        val eventMessages = buildSet {
            getManifestPeriods(manifest).forEach { period ->
                period.eventStreams.forEach { stream ->
                    val presentationTimes = stream.presentationTimesUs
                    val events = stream.events
                    // zip pairs each time with its event and stops at the shorter of the two
                    // lists.
                    presentationTimes.zip(events).forEach { (presentationTimeUs, eventMessage) ->
                        val epochedTimeSeconds = presentationTimeUs.toMillis() + period.startMs
                        // Example: if the converted event time is 2_000 and the period starts at
                        // 10_000, a non-live window gives 12_000 before toSecondsDouble, while a
                        // live one also adds the manifest's availabilityStartTimeMs to place it on
                        // the wall clock.
                        val presentationTime = if (windowInformation.isLive()) {
                            epochedTimeSeconds + manifest.availabilityStartTimeMs
                        } else {
                            epochedTimeSeconds
                        }.toSecondsDouble()

                        val metadata = Metadata(
                            listOf(toMetadataEventMessage(eventMessage)),
                            startTime = presentationTime
                        )

                        // Added even when already emitted, so it stays in emittedMetadata and
                        // keeps its schedule entry.
                        add(metadata)

                        if (!emittedMetadata.contains(metadata)) {
                            eventEmitter.emit(
                                SourceEvent.MetadataParsed(
                                    metadata,
                                    "EMSG"
                                )
                            )
                        }
                    }
                }
            }
        }

        // Replaced rather than merged, so an event that leaves the manifest and later returns is
        // emitted again.
        emittedMetadata = eventMessages
        scheduleMetadata(eventMessages.toList())
    }

    private fun scheduleMetadata(metadata: List<Metadata>) {
        // Cleared first so the queue holds exactly the events of the latest manifest.
        schedule.clear()

        metadata.forEach {
            // Each Metadata built here holds one message, so its duration is used; an unknown
            // duration is scheduled as 0.
            val duration = toEventMessages(it).firstOrNull()?.durationMs

            schedule.schedule(
                data = MetadataHolder(it, "EMSG"),
                start = it.startTime.toMillis(),
                duration = duration ?: 0
            )
        }
    }

    override fun dispose() {
        // Only the collection and the emitted set are reset; the stored manifest is kept.
        scope.cancel()
        emittedMetadata = emptySet()
    }
}
