package com.bitmovin.player.core.thumbnail

import com.bitmovin.player.api.media.thumbnail.Thumbnail
import com.bitmovin.player.base.internal.Disposable

/**
 * Disposable, so owners must release a provider when it is no longer used.
 */
internal interface ThumbnailProvider : Disposable {

    /**
     * Finds a [Thumbnail] image for a given [time].
     *
     * @param time the time in seconds for which to find the [Thumbnail].
     */
    fun getThumbnail(time: Double): Thumbnail?
}
