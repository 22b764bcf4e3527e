package com.bitmovin.player.core.licensing

/**
 * Result of the license check: Pending until the licensing server has answered.
 */
enum class LicenseStatus {
    Pending,
    Granted,
    Denied,
}
