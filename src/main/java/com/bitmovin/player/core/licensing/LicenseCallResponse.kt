package com.bitmovin.player.core.licensing

import kotlinx.serialization.Serializable

/**
 * Answer of the licensing server: "granted" or "denied" in [status], a [message] explaining a
 * refusal and, when granted, the analytics key tied to the license.
 */
@Serializable
internal data class LicenseCallResponse(
    val status: String,
    val message: String? = null,
    val analyticsKey: String? = null,
) {
    val isGranted: Boolean
        get() = status == "granted"
}
