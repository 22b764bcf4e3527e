/*
 * Converts decoded media metadata into the player's event objects, picking the converter and type
 * label from the kind of the first entry.
 */
package com.bitmovin.player.core.metadata2

import androidx.media3.common.Metadata
import androidx.media3.extractor.metadata.emsg.EventMessage
import androidx.media3.extractor.metadata.id3.Id3Frame
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.core.helpers.MetadataConverter

private fun createEntryPair(
    metadata: Metadata,
    startTime: Double,
): Pair<com.bitmovin.player.api.metadata.Metadata, String>? = when (metadata[0]) {
    is Id3Frame -> MetadataConverter.convertId3Metadata(metadata, startTime) to "ID3"
    is EventMessage -> MetadataConverter.convertEmsgMetadata(metadata, startTime) to "EMSG"
    else -> null
}

/**
 * Both builders share createEntryPair and differ only in the event class that wraps the converted
 * metadata and its type label.
 */
internal fun Metadata.toPlayerMetadata(startTime: Double): PlayerEvent.Metadata? = createEntryPair(this, startTime)?.let {
    PlayerEvent.Metadata(metadata = it.first, type = it.second)
}

internal fun Metadata.toSourceMetadataParsed(startTime: Double): SourceEvent.MetadataParsed? = createEntryPair(this, startTime)?.let {
    SourceEvent.MetadataParsed(metadata = it.first, type = it.second)
}
