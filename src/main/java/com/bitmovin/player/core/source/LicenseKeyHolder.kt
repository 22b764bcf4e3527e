/*
 * Wraps a single license key, a plain String alias, in a data class.
 */
package com.bitmovin.player.core.source

internal typealias LicenseKey = String

internal data class LicenseKeyHolder(
    val key: LicenseKey,
)
