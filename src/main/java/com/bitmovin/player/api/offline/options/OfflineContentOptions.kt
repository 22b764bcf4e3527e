package com.bitmovin.player.api.offline.options

/**
 * The video, audio and subtitle tracks of an offline content that can be downloaded.
 */
interface OfflineContentOptions {
    val videoOptions: List<VideoOfflineOptionEntry>
    val audioOptions: List<AudioOfflineOptionEntry>
    val textOptions: List<TextOfflineOptionEntry>
}
