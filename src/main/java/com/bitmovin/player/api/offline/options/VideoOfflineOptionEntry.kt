package com.bitmovin.player.api.offline.options

/**
 * A video track of an offline content.
 */
interface VideoOfflineOptionEntry : OfflineOptionEntry {
    val width: Int
    val height: Int
    val frameRate: Float
}
