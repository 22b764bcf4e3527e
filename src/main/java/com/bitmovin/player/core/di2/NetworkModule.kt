package com.bitmovin.player.core.di2

import com.bitmovin.player.core.licensing.DefaultLicensingService
import com.bitmovin.player.core.licensing.LicenseSession

/**
 * Provides the player's license session: the licensing service that checks the license key.
 */
internal class NetworkModule {
    /** Returns the licensing service as the player's [LicenseSession]. */
    fun getNetworkStore(
        licensingService: DefaultLicensingService,
    ): LicenseSession? = licensingService
}
