/*
 * Extends the public Source with the internal collaborators that the player reads from a managed
 * source, each exposed as a read-only property. It also adds live status, buffer level queries,
 * listener attachment and unloading. sourceStates is the only nullable collaborator, so code using
 * it must handle a source that has none.
 */
package com.bitmovin.player.core.source

import com.bitmovin.player.api.buffer.BufferLevel
import com.bitmovin.player.api.buffer.BufferType
import com.bitmovin.player.api.media.MediaType
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.core.audio2.TrackIdMapper
import com.bitmovin.player.core.datasource.MediaSourceCreator
import com.bitmovin.player.core.events.EventConsumer
import com.bitmovin.player.core.factories2.PlaybackController
import com.bitmovin.player.core.metadata.MetadataHolder
import com.bitmovin.player.core.source2.DrmSessionProvider
import com.bitmovin.player.core.util2.SourceEventReporter

internal interface ManagedSource : Source {

    val deficiencyService: SourceEventReporter

    val sourceStates: PlaybackController<MetadataHolder>?

    val streamInfo: DrmSessionProvider

    val sourceAnalytics: TrackIdMapper

    val eventEmitter: EventConsumer

    val timeShiftState: MediaSourceCreator

    /**
     * Id of the source
     */
    override val id: String

    /**
     * Determines if given source is live
     */
    val isLive: Boolean

    /**
     * Answers for one buffer type and one media type per call, so a full picture takes one call
     * per combination.
     */
    fun getBufferLevel(type: BufferType, media: MediaType): BufferLevel

    fun addSourceListener(sourceForwarder: SourceBundle)

    fun unload()
}
