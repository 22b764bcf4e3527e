/*
 * Answers ClearKey license requests locally: a key-set JSON is built once from the config, with
 * BIT_PLACEHOLDER passed to each entry's JWK conversion. Each request's key id then replaces that
 * placeholder, and provisioning is unsupported.
 */
package com.bitmovin.player.core.drm

import androidx.media3.exoplayer.drm.ExoMediaDrm.KeyRequest
import androidx.media3.exoplayer.drm.ExoMediaDrm.ProvisionRequest
import androidx.media3.exoplayer.drm.MediaDrmCallback
import com.bitmovin.player.api.drm.ClearKeyConfig
import java.util.UUID

internal class ClearKeyDrmCallback(clearKeyConfig: ClearKeyConfig) : MediaDrmCallback {
    /**
     * Serialized once at construction, so each request costs only a string replacement.
     */
    private val licenseRequestTemplate: String =
        buildClearKeySet(clearKeyConfig, BIT_PLACEHOLDER).toString()

    override fun executeKeyRequest(uuid: UUID, request: KeyRequest): ByteArray {
        // replace swaps every occurrence, and a request without kids yields "", which removes the
        // placeholder.
        val kid = request.extractKid()

        return licenseRequestTemplate
            .replace(BIT_PLACEHOLDER, kid)
            .toByteArray()
    }

    override fun executeProvisionRequest(uuid: UUID, request: ProvisionRequest): ByteArray {
        throw UnsupportedOperationException()
    }
}

private const val BIT_PLACEHOLDER = "{{BIT-PLACEHOLDER}}"
