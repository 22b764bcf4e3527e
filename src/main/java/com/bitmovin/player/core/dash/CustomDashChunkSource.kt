/*
 * Extends the media3 default DASH chunk source so that its factory can choose each track's data
 * source by track type. The player asks the factory for one chunk source per period and
 * adaptation-set group. The factory builds a data source, attaches the transfer listener if one is
 * given, and passes everything else unchanged to the default implementation's constructor. The
 * subclass adds no behaviour of its own and only forwards its constructor arguments in the same
 * order.
 */
package com.bitmovin.player.core.dash

import androidx.media3.common.Format
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.TransferListener
import androidx.media3.exoplayer.analytics.PlayerId
import androidx.media3.exoplayer.dash.BaseUrlExclusionList
import androidx.media3.exoplayer.dash.DashChunkSource
import androidx.media3.exoplayer.dash.DefaultDashChunkSource
import androidx.media3.exoplayer.dash.PlayerEmsgHandler.PlayerTrackEmsgHandler
import androidx.media3.exoplayer.dash.manifest.DashManifest
import androidx.media3.exoplayer.source.chunk.BundledChunkExtractor
import androidx.media3.exoplayer.source.chunk.ChunkExtractor
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.upstream.CmcdConfiguration
import androidx.media3.exoplayer.upstream.LoaderErrorThrower
import com.bitmovin.player.core.http.HttpDataSourceFactory
import com.bitmovin.player.core.source2.toHttpRequestType

/**
 * Parameters map one-to-one and in order onto DefaultDashChunkSource's constructor, so reordering
 * them would silently swap arguments of the same type, such as periodIndex, trackType and
 * maxSegmentsPerLoad.
 */
internal class CustomDashChunkSource(
    chunkExtractorFactory: ChunkExtractor.Factory,
    manifestLoaderErrorThrower: LoaderErrorThrower,
    manifest: DashManifest,
    baseUrlExclusionList: BaseUrlExclusionList,
    periodIndex: Int,
    adaptationSetIndices: IntArray,
    trackSelection: ExoTrackSelection,
    trackType: Int,
    dataSource: DataSource,
    elapsedRealtimeOffsetMs: Long,
    maxSegmentsPerLoad: Int,
    enableEventMessageTrack: Boolean,
    closedCaptionFormats: List<Format>,
    playerEmsgHandler: PlayerTrackEmsgHandler?,
    playerId: PlayerId,
    cmcdConfiguration: CmcdConfiguration?,
) : DefaultDashChunkSource(
    chunkExtractorFactory,
    manifestLoaderErrorThrower,
    manifest,
    baseUrlExclusionList,
    periodIndex,
    adaptationSetIndices,
    trackSelection,
    trackType,
    dataSource,
    elapsedRealtimeOffsetMs,
    maxSegmentsPerLoad,
    enableEventMessageTrack,
    closedCaptionFormats,
    playerEmsgHandler,
    playerId,
    cmcdConfiguration,
) {

    /**
     * Holds the upstream data source factory plus two defaults: the bundled chunk extractor
     * factory and one segment per load. These apply to every chunk source the factory creates
     * unless the caller passes other values.
     */
    internal class Factory(
        private val dataSourceFactory: DataSource.Factory,
        private val chunkExtractorFactory: ChunkExtractor.Factory = BundledChunkExtractor.FACTORY,
        private val maxSegmentsPerLoad: Int = 1,
    ) : DashChunkSource.Factory {
        /**
         * Each call asks the factory for its own data source, so the chunk sources created for
         * different tracks do not share one.
         */
        override fun createDashChunkSource(
            manifestLoaderErrorThrower: LoaderErrorThrower,
            manifest: DashManifest,
            baseUrlExclusionList: BaseUrlExclusionList,
            periodIndex: Int,
            adaptationSetIndices: IntArray,
            trackSelection: ExoTrackSelection,
            trackType: Int,
            elapsedRealtimeOffsetMs: Long,
            enableEventMessageTrack: Boolean,
            closedCaptionFormats: List<Format>,
            playerEmsgHandler: PlayerTrackEmsgHandler?,
            transferListener: TransferListener?,
            playerId: PlayerId,
            cmcdConfiguration: CmcdConfiguration?,
        ): DashChunkSource {
            // Only an HttpDataSourceFactory receives the track type, converted with
            // toHttpRequestType. Any other DataSource.Factory gets a plain createDataSource call
            // and never sees the track type.
            val dataSource = when(dataSourceFactory) {
                is HttpDataSourceFactory -> dataSourceFactory.createDataSourceFor(trackType.toHttpRequestType())
                else -> dataSourceFactory.createDataSource()
            }

            // A null listener is skipped. Otherwise the listener is attached before the data
            // source reaches the chunk source, so transfers are reported from the first chunk load
            // onward.
            transferListener?.let(dataSource::addTransferListener)

            // The factory-level settings (extractor factory and segments per load) are placed
            // among the per-call arguments at the positions the constructor expects.
            return CustomDashChunkSource(
                chunkExtractorFactory,
                manifestLoaderErrorThrower,
                manifest,
                baseUrlExclusionList,
                periodIndex,
                adaptationSetIndices,
                trackSelection,
                trackType,
                dataSource,
                elapsedRealtimeOffsetMs,
                maxSegmentsPerLoad,
                enableEventMessageTrack,
                closedCaptionFormats,
                playerEmsgHandler,
                playerId,
                cmcdConfiguration,
            )
        }
    }
}
