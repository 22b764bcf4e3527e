/*
 * Contract for the player-wide configuration and identity values that DefaultPlayerEnvironment
 * supplies. Every member is read-only except playlistOptions, which callers may replace, for
 * example to change the ReplayMode that reset reads.
 */
package com.bitmovin.player.core.source

import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.playlist.PlaylistOptions

internal interface PlayerEnvironment {
    val playerConfig: PlayerConfig

    var playlistOptions: PlaylistOptions
    val userAgent: String
    val platform: String
    val frameworkName: String?
    val sdkVersion: String

    val packageName: String
    val licensingUrl: String
    val maxBufferMs: Int
    val retryDelay: Double
    val licenseTimeout: Double
    /** Connection timeout of the license request, in milliseconds. */
    val manifestLoadTimeoutMs: Long
    val minTimeShiftBufferDepth2: Double
}
