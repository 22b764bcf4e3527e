package com.bitmovin.player.api.drm

import java.util.UUID

/**
 * DRM configuration of a source: the scheme (uuid), the licence server URL and the headers sent
 * with licence requests.
 */
abstract class DrmConfig(
    val uuid: UUID,
    val licenseUrl: String?,
) {
    var httpHeaders: MutableMap<String, String>? = null

    var prepareMessageCallback: PrepareMessageCallback? = null

    var prepareLicenseCallback: PrepareLicenseCallback? = null

    var isLicenseRenewable: Boolean = true

    var shouldKeepDrmSessionsAlive: Boolean = false
}

fun interface PrepareMessageCallback {
    fun prepareMessage(keyMessage: ByteArray): ByteArray
}

fun interface PrepareLicenseCallback {
    fun prepareLicense(licenseResponse: ByteArray): ByteArray
}
