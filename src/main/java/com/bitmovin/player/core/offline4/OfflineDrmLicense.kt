package com.bitmovin.player.core.offline4

import com.bitmovin.player.api.offline.DrmLicenseInformation

internal interface OfflineDrmLicense {

    fun releaseLicense()

    /**
     * Returns null when no license information can be obtained.
     */
    fun getRemainingOfflineLicenseDuration(): DrmLicenseInformation?

    fun setKeepAlive(keepUserReferenceAlive: Boolean)

    /**
     * Release the [OfflineDrmLicense].
     */
    fun release()
}
