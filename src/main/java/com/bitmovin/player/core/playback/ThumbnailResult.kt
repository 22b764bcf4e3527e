/*
 * Outcome of thumbnail extraction: either a thumbnail, which may be null, or a failure message.
 */
package com.bitmovin.player.core.playback

import com.bitmovin.player.api.media.thumbnail.Thumbnail

internal sealed class ThumbnailResult {
    data class Success(val thumbnail: Thumbnail?) : ThumbnailResult()

    data class Failure(val message: String) : ThumbnailResult()
}
