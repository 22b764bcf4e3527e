package com.bitmovin.player.core.hls

import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.hls.HlsDataSourceFactory

/**
 * Wraps a factory so media requests carry the track-specific data type chosen for this period's
 * stream.
 */
internal class MappedHlsDataSourceFactory(
    // Only for MEDIA data type we need a special data type to distinguish between audio/video/subtitles.
    // The original mapping gives sub and video the same datatype number.
    // However, other data types remain untouched.
    private val mediaDataTypeMapping: Int,
    private val hlsDataSourceFactory: HlsDataSourceFactory,
) : HlsDataSourceFactory {
    override fun createDataSource(dataType: Int): DataSource {
        // 1 is the media data type
        val mappedDataType = if (dataType == 1) {
            mediaDataTypeMapping
        } else {
            dataType
        }
        // With mapping 10002, an audio segment request of type 1 reaches the delegate as 10002.
        return hlsDataSourceFactory.createDataSource(mappedDataType)
    }
}
