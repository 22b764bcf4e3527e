package com.bitmovin.player.core.datasource

import androidx.media3.datasource.DataSource
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.core.factory.SubtitleMediaSource

/**
 * Responsible for producing SubtitleMediaSources off a given set of Subtitle Tracks and Datasource Factory.
 */
internal sealed interface SubtitleMediaSourceProvider {
    /**
     * Turns subtitle tracks into MediaSources
     *
     * @param tracks List of tracks to add
     * @return List of MediaSources from subtitle tracks
     */
    fun createSubtitleMediaSources(
        tracks: List<SubtitleTrack>,
        dataSourceFactory: DataSource.Factory
    ): List<SubtitleMediaSource>
}
