/*
 * Outcome of building thumbnails: either the thumbnail list or a SourceEvent.Warning describing
 * the failure.
 */
package com.bitmovin.player.core.thumbnail2

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.thumbnail.Thumbnail

internal sealed class ThumbnailResult {
    data class Success(val thumbnails: List<Thumbnail>) : ThumbnailResult()
    data class Failure(val warning: SourceEvent.Warning) : ThumbnailResult()
}
