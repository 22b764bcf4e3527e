/*
 * Supplies a kotlinx.serialization serializer for PlayerEvent.AdScheduled, derived from that
 * event's properties.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = PlayerEvent.AdScheduled::class)
internal object AdScheduledSerializer : KSerializer<PlayerEvent.AdScheduled>
