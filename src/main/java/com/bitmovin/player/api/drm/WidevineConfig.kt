package com.bitmovin.player.api.drm

import java.util.UUID

class WidevineConfig(licenseUrl: String?) : DrmConfig(UUID, licenseUrl) {
    /**
     * Widevine security level to request ("L1", "L3"), or null for the device default.
     */
    var preferredSecurityLevel: String? = null

    companion object {
        @JvmField
        val UUID: UUID = java.util.UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed")
    }
}
