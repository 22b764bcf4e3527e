package com.bitmovin.player.core.di2

import com.bitmovin.player.core.licensing.LicenseSession

/**
 * Always provides null.
 */
internal class NetworkModule {
    /** Always returns `null`. */
    fun getNetworkStore(

    ): LicenseSession? = null
}
