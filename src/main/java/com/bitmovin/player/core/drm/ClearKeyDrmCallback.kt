package com.bitmovin.player.core.drm

import androidx.media3.exoplayer.drm.ExoMediaDrm.KeyRequest as e0_2
import androidx.media3.exoplayer.drm.ExoMediaDrm.ProvisionRequest as k0_2
import androidx.media3.exoplayer.drm.MediaDrmCallback as w0_2
import com.bitmovin.player.api.drm.ClearKeyConfig
import java.util.UUID

/**
 * Answers ClearKey license requests locally from the configured keys, without any network call.
 */
internal class ClearKeyDrmCallback(clearKeyConfig: ClearKeyConfig) : w0_2 {
    /**
     * Built once; only the key id differs per request, so it is substituted into this string.
     */
    private val licenseRequestTemplate: String =
        buildClearKeySet(clearKeyConfig, BIT_PLACEHOLDER).toString()

    override fun executeKeyRequest(uuid: UUID, request: e0_2): ByteArray {
        val kid = request.extractKid()

        return licenseRequestTemplate
            .replace(BIT_PLACEHOLDER, kid)
            .toByteArray()
    }

    override fun executeProvisionRequest(uuid: UUID, request: k0_2): ByteArray {
        // ClearKey needs no provisioning, so any such request fails.
        throw UnsupportedOperationException()
    }
}

private const val BIT_PLACEHOLDER = "{{BIT-PLACEHOLDER}}"
