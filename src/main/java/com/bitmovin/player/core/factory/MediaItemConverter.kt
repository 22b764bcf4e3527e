/*
 * Returns a MediaItem's local-configuration tag as its source ID, throwing NullPointerException if
 * the tag is absent or not a String.
 */
package com.bitmovin.player.core.factory

import androidx.media3.common.MediaItem

internal val MediaItem.sourceId: String
    get() {
        val tag = this.localConfiguration?.tag
        return if (tag == null || tag !is String) {
            throw NullPointerException("MediaItem has no source ID attached as a tag")
        } else {
            tag
        }
    }
