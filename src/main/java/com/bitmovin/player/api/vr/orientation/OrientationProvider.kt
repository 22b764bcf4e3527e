package com.bitmovin.player.api.vr.orientation

/**
 * A source of viewing direction changes for VR playback (gyroscope or touch).
 */
interface OrientationProvider
