package com.bitmovin.player.api.offline.options

/**
 * The download state of an offline option entry.
 */
enum class OfflineOptionEntryState {
    Downloaded,
    Downloading,
    Suspended,
    NotDownloaded,
    Deleting,
    Failed,
}
