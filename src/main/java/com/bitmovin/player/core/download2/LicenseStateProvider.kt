package com.bitmovin.player.core.download2

/**
 * Written from its implementer, `DownloadLicenseNotifier`, and the download manager's check:
 * whether the licence lets downloads run.
 */
interface LicenseStateProvider {
    fun isLicenseGranted(): Boolean
}
