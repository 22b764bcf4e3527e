package com.bitmovin.player.api

/**
 * delay: seconds to wait before the licence call.
 */
data class LicensingConfig @JvmOverloads constructor(
    var delay: Int = 0,
)
