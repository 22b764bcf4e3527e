/*
 * Contract for turning a fetched thumbnail track's bytes, together with the track's URI, into
 * thumbnails; failures surface as IOException.
 */
package com.bitmovin.player.core.session

import com.bitmovin.player.api.media.thumbnail.Thumbnail
import java.io.IOException

internal interface ThumbnailParser {
    @Throws(IOException::class)
    fun parse(byteArray: ByteArray, uri: String): List<Thumbnail>
}
