package com.bitmovin.player.core.factories2

/**
 * The size of the device's display (written from its callers: DisplaySizeProvider implements it,
 * VideoQualityTracker reads it as its viewport).
 */
internal interface DisplaySizeSource {
    val displaySize: Resolution
}
