package com.bitmovin.player.core.internal

import android.net.Uri
import com.bitmovin.player.api.media.thumbnail.Thumbnail

/**
 * Thumbnail helpers for the player's own parts.
 */
object ThumbnailHelper {
    /** The same thumbnail, read from [uri]. */
    @JvmStatic
    fun generateThumbnailWithNewUri(thumbnail: Thumbnail, uri: Uri): Thumbnail = thumbnail.copy(uri = uri)
}
