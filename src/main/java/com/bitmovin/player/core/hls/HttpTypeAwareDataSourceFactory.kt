package com.bitmovin.player.core.hls

import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.hls.HlsDataSourceFactory
import com.bitmovin.player.api.network.HttpRequestType
import com.bitmovin.player.core.http.HttpDataSourceFactory

/**
 * This factory can be used to make it possible for [HttpDataSourceFactory]s, to switch to the
 * [HttpDataSource] created from the delegating [HttpDataSourceFactory] of the given type for different types of requests.
 */
internal class HttpTypeAwareDataSourceFactory(
    private val dataSourceFactory: DataSource.Factory,
) : HlsDataSourceFactory {

    /**
     * Data types 10001 to 10003 only arrive here when a MappedHlsDataSourceFactory sits upstream;
     * otherwise media requests stay 1 and map to Unknown.
     */
    override fun createDataSource(dataType: Int): DataSource {
        return when (val factory = dataSourceFactory) {
            is HttpDataSourceFactory -> {
                // Every data type not listed, including unexpected ones, falls back to Unknown
                // rather than failing.
                val httpRequestType = when (dataType) {
                    // unknown and media data types
                    0,
                    1,
                    -> HttpRequestType.Unknown

                    // DRM data type
                    3 -> HttpRequestType.KeyHlsAes
                    // mapped video, audio and subtitle data types
                    10001 -> HttpRequestType.MediaVideo
                    10002 -> HttpRequestType.MediaAudio
                    10003 -> HttpRequestType.MediaSubtitles
                    else -> HttpRequestType.Unknown
                }
                // Non-HTTP factories lose the request type and get a plain data source.
                factory.createDataSourceFor(httpRequestType)
            }

            else -> factory.createDataSource()
        }
    }
}
