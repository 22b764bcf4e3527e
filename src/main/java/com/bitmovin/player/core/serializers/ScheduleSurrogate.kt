package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.AdItem
import kotlinx.serialization.Serializable

/**
 * A surrogate class for a schedule of ad items.
 */
@Serializable(with = ScheduleSurrogateSerializer::class)
internal data class ScheduleSurrogate(
    val schedule: List<AdItem> = emptyList(),
)
