package com.bitmovin.player.api.metadata.emsg

import com.bitmovin.player.api.metadata.Metadata

/**
 * A DASH event message (emsg box or EventStream event); durationMs is null when unknown.
 */
class EventMessage(
    val schemeIdUri: String,
    val value: String,
    val durationMs: Long?,
    val id: Long,
    val messageData: ByteArray,
) : Metadata.Entry {
    /** The metadata type these entries are emitted under. */
    val type: String = TYPE

    companion object {
        const val TYPE = "EMSG"
    }
}
