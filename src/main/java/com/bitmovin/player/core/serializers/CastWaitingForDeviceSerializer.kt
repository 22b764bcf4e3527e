/*
 * Encodes and decodes PlayerEvent.CastWaitingForDevice with a plugin-generated serializer. Its
 * CastPayload is resolved contextually, so the SerializersModule in use must register a
 * CastPayload serializer.
 */
@file:UseContextualSerialization(CastPayload::class)

package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.data.CastPayload
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UseContextualSerialization

/**
 * The encoded field names follow the event's property names, so renaming a property changes the
 * serialized form.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = PlayerEvent.CastWaitingForDevice::class)
internal object CastWaitingForDeviceSerializer : KSerializer<PlayerEvent.CastWaitingForDevice>
