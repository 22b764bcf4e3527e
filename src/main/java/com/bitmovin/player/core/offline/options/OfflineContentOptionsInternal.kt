package com.bitmovin.player.core.offline.options

import com.bitmovin.player.api.offline.options.OfflineContentOptions

/**
 * The offline content options with the thumbnail option, which is not part of the public options.
 */
internal interface OfflineContentOptionsInternal : OfflineContentOptions {
    val thumbnailOption: ThumbnailOfflineOptionEntry?
}
