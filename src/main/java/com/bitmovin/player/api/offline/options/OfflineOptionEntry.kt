package com.bitmovin.player.api.offline.options

import com.bitmovin.player.api.deficiency.exception.IllegalOperationException

/**
 * One downloadable track of an offline content, with its download state and the action to take.
 */
interface OfflineOptionEntry {
    val id: String?
    val bitrate: Int
    val mimeType: String?
    val codecs: String?
    val language: String?
    val state: OfflineOptionEntryState

    @set:Throws(IllegalOperationException::class)
    var action: OfflineOptionEntryAction?
}
