package com.bitmovin.player.api.metadata.daterange

import com.bitmovin.player.api.metadata.Metadata

/**
 * An HLS EXT-X-DATERANGE tag: its id, class, start (seconds), duration or planned duration,
 * END-ON-NEXT flag and the custom X- attributes.
 */
data class DateRangeMetadata(
    val id: String,
    val classLabel: String?,
    val startDate: Double,
    val duration: Double?,
    val plannedDuration: Double?,
    val endOnNext: Boolean,
    val customAttributes: Map<String, String>,
) : Metadata.Entry {
    /**
     * The metadata type these entries are emitted under.
     */
    val type: String
        get() = TYPE

    companion object {
        const val TYPE = "DATERANGE"
    }
}
