/*
 * Three ways to build a media3 DownloadHelper: from a URI and MIME type with an explicit data
 * source factory, from a URI and MIME type with library defaults, or from a prepared MediaItem
 * with an optional MediaSource.
 */
package com.bitmovin.player.core.download

import android.content.Context
import android.net.Uri
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.RendererCapabilities
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters
import androidx.media3.common.MediaItem.Builder
import androidx.media3.common.MediaItem

internal fun fromUri(
    sourceUri: Uri,
    downloadType: String,
    context: Context,
    dataSourceFactory: DataSource.Factory,
): DownloadHelper {
    // Uses track selector defaults that need no Context, renderers from DefaultRenderersFactory,
    // and null for the DRM session manager.
    return DownloadHelper.forMediaItem(
        Builder()
            .setUri(sourceUri)
            .setMimeType(downloadType)
            .build(),
        DownloadHelper.DEFAULT_TRACK_SELECTOR_PARAMETERS_WITHOUT_CONTEXT,
        DefaultRenderersFactory(context),
        dataSourceFactory,
        null,
    )
}

internal fun fromUriWithDefaults(sourceUri: Uri, downloadType: String, context: Context): DownloadHelper {
    // Leaves the track selection, renderers and data source to the library defaults that it
    // derives from the context.
    return DownloadHelper.forMediaItem(
        context,
        Builder()
            .setUri(sourceUri)
            .setMimeType(downloadType)
            .build(),
    )
}

internal fun fromMediaItem(
    mediaItem: MediaItem,
    mediaSource: MediaSource?,
    trackSelectorParameters: Parameters,
    rendererCapabilities: Array<RendererCapabilities>,
): DownloadHelper {
    // Calls the constructor directly, so the caller supplies the renderer capabilities and may
    // pass no media source.
    return DownloadHelper(mediaItem, mediaSource, trackSelectorParameters, rendererCapabilities)
}
