package com.bitmovin.player.core.factories2

/**
 * Information about the device (written from its caller, the thumbnail service, which picks the
 * thumbnail closest to this resolution).
 */
internal interface DeviceInformationProvider {
    val resolution: Resolution
}
