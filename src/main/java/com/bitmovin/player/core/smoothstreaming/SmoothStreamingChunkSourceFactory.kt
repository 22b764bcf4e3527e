/*
 * Builds the chunk source for one Smooth Streaming stream element, choosing its data source by the
 * element's request type when the factory can do that. Each call creates a fresh data source,
 * attaches the optional transfer listener, and hands it to the media3 default chunk source with a
 * default subtitle parser.
 */
package com.bitmovin.player.core.smoothstreaming

import androidx.media3.datasource.DataSource
import androidx.media3.datasource.TransferListener
import androidx.media3.exoplayer.smoothstreaming.DefaultSsChunkSource
import androidx.media3.exoplayer.smoothstreaming.SsChunkSource
import androidx.media3.exoplayer.smoothstreaming.manifest.SsManifest
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.upstream.CmcdConfiguration
import androidx.media3.exoplayer.upstream.LoaderErrorThrower
import androidx.media3.extractor.text.DefaultSubtitleParserFactory
import com.bitmovin.player.core.http.HttpDataSourceFactory

internal class SmoothStreamingChunkSourceFactory(private val dataSourceFactory: DataSource.Factory) : SsChunkSource.Factory {
    override fun createChunkSource(
        manifestLoaderErrorThrower: LoaderErrorThrower,
        manifest: SsManifest,
        streamElementIndex: Int,
        trackSelection: ExoTrackSelection,
        transferListener: TransferListener?,
        cmcdConfiguration: CmcdConfiguration?
    ): SsChunkSource {
        val dataSource = dataSourceFactory.let {
            // Only an HttpDataSourceFactory creates data sources per request type. The type is
            // read from the manifest element at streamElementIndex, so that index must be valid
            // for the manifest.
            if (it is HttpDataSourceFactory) {
                it.createDataSourceFor(StreamElementRequestTypes.getRequestType(manifest, streamElementIndex))
            } else {
                it.createDataSource()
            }
        }
        // The listener is added only when present, so chunk loads report transfers only if the
        // caller supplied one.
        if (transferListener != null) {
            dataSource.addTransferListener(transferListener)
        }
        return DefaultSsChunkSource(
            manifestLoaderErrorThrower,
            manifest,
            streamElementIndex,
            trackSelection,
            dataSource,
            cmcdConfiguration,
            DefaultSubtitleParserFactory(),
            false
        )
    }
}
