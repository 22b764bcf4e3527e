package com.bitmovin.player.core.licensing

/**
 * The player's license check: [release] starts the call to the licensing server, [getStatus]
 * tells its result and [dispose] stops a pending call.
 */
internal interface LicenseSession {
    fun release()

    fun getStatus(): LicenseStatus

    fun dispose()
}
