package com.bitmovin.player.api.offline

import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType
import java.io.File

/**
 * A source played from its downloaded copy: the cache folder, the saved track state and DRM key id.
 */
class OfflineSourceConfig(
    url: String,
    type: SourceType,
    val drmId: ByteArray?,
    val cacheDirectory: File,
    val trackStateFile: File?,
    val isRestrictToOffline: Boolean,
) : SourceConfig(url, type) {
    var resourceIdentifierCallback: ResourceIdentifierCallback? = null
}
