package com.bitmovin.player.core.offline

import com.bitmovin.player.api.drm.WidevineConfig
import com.bitmovin.player.core.json.JsonSerializers
import com.bitmovin.player.core.offline3.DrmCallbacks
import com.bitmovin.player.core.offline3.OfflineContentCallbacks
import com.bitmovin.player.core.offline3.OfflineContentSurrogate
import com.bitmovin.player.core.offline3.WidevineCallbacks
import com.bitmovin.player.core.offline3.marshall
import com.bitmovin.player.core.offline3.requireData
import com.bitmovin.player.offline.OfflineContent
import kotlinx.serialization.encodeToString

internal fun OfflineContent.serialize(): ByteArray {
    return JsonSerializers.sourceJson.encodeToString(offlineContentSurrogate())
        .encodeToByteArray()
        .requireData()
}

private fun OfflineContent.offlineContentCallbacks(): OfflineContentCallbacks {
    return OfflineContentCallbacks(
        resourceIdentifierCallback = resourceIdentifierCallback,
        drmCallbacks = DrmCallbacks(
            widevineCallbacks = WidevineCallbacks(
                prepareMessageCallback = (sourceConfig.drmConfig as? WidevineConfig)?.prepareMessageCallback,
                prepareLicenseCallback = (sourceConfig.drmConfig as? WidevineConfig)?.prepareLicenseCallback,
            ),
        ),
    )
}

private fun OfflineContent.offlineContentSurrogate(): OfflineContentSurrogate {
    return OfflineContentSurrogate(
        contentID = contentID,
        rootFolder = rootFolder,
        sourceConfig = sourceConfig,
        callbacks = this.offlineContentCallbacks().marshall(),
    )
}
