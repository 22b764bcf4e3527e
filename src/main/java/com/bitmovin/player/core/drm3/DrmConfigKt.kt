/*
 * Converts a DrmConfig into a DrmConfigKey by copying its UUID, license URL and keep-alive flag.
 */
package com.bitmovin.player.core.drm3

import com.bitmovin.player.api.drm.DrmConfig

internal fun toDrmConfigKey(config: DrmConfig): DrmConfigKey {
    return config.createDrmConfigKey()
}

private fun DrmConfig.createDrmConfigKey(): DrmConfigKey {
    return DrmConfigKey(uuid, licenseUrl, shouldKeepDrmSessionsAlive)
}
