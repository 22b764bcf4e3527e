package com.bitmovin.player.core.internal

import android.net.Uri
import com.bitmovin.player.api.media.thumbnail.Thumbnail

/** Written from its callers (thumbnail download, web UI bridge): a thumbnail with another image URI. */
public object ThumbnailHelper {
    @JvmStatic
    public fun generateThumbnailWithNewUri(thumbnail: Thumbnail, uri: Uri): Thumbnail = thumbnail.copy(uri = uri)
}
