package com.bitmovin.player.api.advertising

/**
 * Data about an ad's media file.
 */
interface AdData {
    val mimeType: String?
    val bitrate: Int?
    val minBitrate: Int?
    val maxBitrate: Int?
}
