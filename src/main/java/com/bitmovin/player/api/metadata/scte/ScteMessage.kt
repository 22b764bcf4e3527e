package com.bitmovin.player.api.metadata.scte

import com.bitmovin.player.api.metadata.Metadata

/**
 * An SCTE-35 tag of an HLS playlist: its key and its value if it has one.
 */
class ScteMessage(val key: String, val value: String?) : Metadata.Entry {
    /** The metadata type these entries are emitted under. */
    val type: String = TYPE

    companion object {
        const val TYPE = "SCTE"
    }
}
