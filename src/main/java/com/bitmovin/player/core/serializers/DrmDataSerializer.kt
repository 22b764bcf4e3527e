@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.drm.DrmData
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

/**
 * Written from the player's JSON configurator, which registers it for [DrmData]: the plugin
 * generates it from the constructor properties, as it does for VrViewingDirectionChangeSerializer.
 */
@Serializer(forClass = DrmData::class)
internal object DrmDataSerializer : KSerializer<DrmData>
