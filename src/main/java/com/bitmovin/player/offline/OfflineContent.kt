package com.bitmovin.player.offline

import com.bitmovin.player.api.offline.ResourceIdentifierCallback
import com.bitmovin.player.api.source.SourceConfig

/**
 * A source kept for offline use: its configuration, the folder its content lies under and its id
 * there.
 */
class OfflineContent @JvmOverloads constructor(
    val sourceConfig: SourceConfig,
    val rootFolder: String,
    val contentID: String,
    val resourceIdentifierCallback: ResourceIdentifierCallback? = null,
) {
    companion object {
        @JvmStatic
        fun create(sourceConfig: SourceConfig, rootFolder: String, contentID: String): OfflineContent =
            OfflineContent(sourceConfig, rootFolder, contentID)
    }
}
