package com.bitmovin.player.api.offline.options

/**
 * The action requested for an offline option entry.
 */
enum class OfflineOptionEntryAction {
    Download,
    Delete,
}
