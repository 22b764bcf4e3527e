package com.bitmovin.player.api.offline.options

/**
 * An audio track of an offline content.
 */
interface AudioOfflineOptionEntry : OfflineOptionEntry {
    val channelCount: Int
    val sampleRate: Int
}
