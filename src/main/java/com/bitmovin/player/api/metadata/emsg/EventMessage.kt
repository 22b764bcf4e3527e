package com.bitmovin.player.api.metadata.emsg

import com.bitmovin.player.api.metadata.Metadata

/**
 * An event message (emsg) entry of a metadata item: its scheme, value, duration in milliseconds
 * (null when unknown), id and payload.
 */
data class EventMessage(
    val schemeIdUri: String,
    val value: String,
    val durationMs: Long?,
    val id: Long,
    val messageData: ByteArray,
) : Metadata.Entry
