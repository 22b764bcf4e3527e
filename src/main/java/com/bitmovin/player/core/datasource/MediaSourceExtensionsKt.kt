package com.bitmovin.player.core.datasource

import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MergingMediaSource
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.core.factories2.createMediaItem
import com.bitmovin.player.core.source.ManagedSource
import com.bitmovin.player.core.source2.ManagedMediaSource
import com.bitmovin.player.core.source2.MediaSourceController
import com.bitmovin.player.core.source2.PeriodManager
import androidx.media3.common.MediaItem

/**
 * Creates a MediaItem (media source) for a specific source configuration.
 *
 * @param playerConfig The current configuration.
 * @return The MediaItem (media source).
 */
internal fun ManagedSource.createMediaSourceForConfig(playerConfig: PlayerConfig): MediaItem {
    return buildMediaSource(playerConfig)
}

/**
 * The config is passed through the converter before it goes to the media item factory.
 */
private fun ManagedSource.buildMediaSource(playerConfig: PlayerConfig): MediaItem {
    // No offline stream keys: their reader (factories2/OfflineStreamKeys) is out of the build.
    return createMediaItem(
        null,
        playerConfig,
    )
}

/**
 * Merges media sources into a single media source.
 *
 * @param mediaSource The main media source.
 * @param sources List of media sources to be merged.
 * @return The merged sources as a single source.
 */
internal fun mergeMediaSources(mediaSource: MediaSource, sources: List<MediaSource>): MediaSource {
    // With no extra sources the main source is returned unchanged rather than wrapped in a merge
    // of one.
    return if (sources.isEmpty()) {
        mediaSource
    } else {
        // The main source stays first, ahead of the merged sources, in the order given.
        val mediaSources = mutableListOf(mediaSource).apply { addAll(sources) }
        MergingMediaSource(*mediaSources.toTypedArray())
    }
}

/**
 * Wraps the media source that was created using a [MediaSourceCreator] for
 * a specific source configuration.
 *
 * @param mediaSourceListener A listener only created for a particular source configuration which allows for hooks to occur following media source preparation.
 * @return The wrapped MediaSource.
 */
internal fun MediaSource.wrapMediaSource(mediaSourceListener: MediaSourceController): ManagedMediaSource {
    return wrapMediaSourceWithListener(
        mediaSourceListener = mediaSourceListener,
    )
}

/**
 * Wraps this media source with the [ManagedMediaSource] and applies
 * the [PeriodManager]
 *
 * @param mediaSourceListener the listener for media source preparation
 * @return The wrapped media source with listeners applied
 */
private fun MediaSource.wrapMediaSourceWithListener(
    mediaSourceListener: MediaSourceController,
): ManagedMediaSource {
    // The period manager wraps this same source with the same listener, so both it and the wrapper
    // report to one controller.
    val periodManager = PeriodManager(this, mediaSourceListener, false)
    return ManagedMediaSource(
        this,
        periodManager,
        mediaSourceListener,
    )
}
