@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

/**
 * Written from the player's JSON configurator, which registers it for [PlayerEvent.VrStereoChanged]: the plugin
 * generates it from the constructor properties, as it does for VrViewingDirectionChangeSerializer.
 */
@Serializer(forClass = PlayerEvent.VrStereoChanged::class)
internal object VrStereoChangedSerializer : KSerializer<PlayerEvent.VrStereoChanged>
