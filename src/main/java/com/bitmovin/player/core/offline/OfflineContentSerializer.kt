/*
 * Turns an OfflineContent into bytes. It builds a serializable surrogate of the content ID, root
 * folder, source config and callbacks, encodes it with the source JSON settings, and passes the
 * UTF-8 bytes through requireData.
 */
package com.bitmovin.player.core.offline

import com.bitmovin.player.api.drm.WidevineConfig
import com.bitmovin.player.core.json.JsonSerializers
import com.bitmovin.player.core.offline3.DrmCallbacks
import com.bitmovin.player.core.offline3.OfflineContentCallbacks
import com.bitmovin.player.core.offline3.OfflineContentSurrogate
import com.bitmovin.player.core.offline3.WidevineCallbacks
import com.bitmovin.player.core.offline3.ParceledOfflineContentCallbacks
import com.bitmovin.player.core.offline3.requireData
import com.bitmovin.player.offline.OfflineContent
import kotlinx.serialization.encodeToString

internal fun OfflineContent.serialize(): ByteArray {
    // The surrogate is built anew on each call, so it reflects the content's current fields.
    return JsonSerializers.getSourceJson().encodeToString(offlineContentSurrogate())
        .encodeToByteArray()
        .let(::requireData)
}

private fun OfflineContent.offlineContentCallbacks(): OfflineContentCallbacks {
    // Widevine callbacks are taken only when the DRM config is a WidevineConfig; any other config,
    // or none, leaves both callbacks null.
    return OfflineContentCallbacks(
        resourceIdentifierCallback = resourceIdentifierCallback,
        drmCallbacks = DrmCallbacks(
            widevine = WidevineCallbacks(
                prepareMessageCallback = (sourceConfig.drmConfig as? WidevineConfig)?.prepareMessageCallback,
                prepareLicenseCallback = (sourceConfig.drmConfig as? WidevineConfig)?.prepareLicenseCallback,
            ),
        ),
    )
}

private fun OfflineContent.offlineContentSurrogate(): OfflineContentSurrogate {
    return OfflineContentSurrogate(
        contentId = contentID,
        rootFolder = rootFolder,
        sourceConfig = sourceConfig,
        parceledCallbacks = ParceledOfflineContentCallbacks(this.offlineContentCallbacks()),
    )
}
