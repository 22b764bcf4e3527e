package com.bitmovin.player.core.offline4

import com.bitmovin.player.api.offline.DrmLicenseInformation

internal interface OfflineDrmLicense {

    /**
     * Fetches the offline licence; the delegating manager passes true for a renewal (the name is its
     * implementer's).
     */
    fun renewOfflineLicense(keepAlive: Boolean)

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
