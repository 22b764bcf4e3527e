/*
 * Maps a license URL, HTTP headers and optional ClearKey entries to a DRM shape whose only
 * serialized fields are widevine and clearkey. Exactly one of the two is non-null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.drm.ClearKeyConfigEntry
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

// Only "widevine" and "clearkey" are serialized; both are derived from the transient constructor values.
@Serializable
@SerialName("com.bitmovin.player.json.serializers.DrmConfigSurrogate")
internal data class DrmConfigSurrogate(
    @Transient val licenseUrl: String? = null,
    @Transient val httpHeaders: Map<String, String>? = null,
    @Transient private val clearKeyConfigEntries: List<ClearKeyConfigEntry>? = null
) {
    /**
     * Any non-null ClearKey list, even an empty one, selects ClearKey. Otherwise a container is
     * built, even when licenseUrl is null.
     */
    val widevine: DrmConfigContainer? = if (clearKeyConfigEntries == null) {
        // Each header entry becomes one HttpHeader. A null map stays null rather than becoming an
        // empty list.
        DrmConfigContainer(
            licenseUrl,
            httpHeaders?.map { (key, value) ->
                HttpHeader(key, value)
            }
        )
    } else {
        null
    }

    /**
     * The type annotation makes each element encode through ClearKeyConfigEntrySerializer.
     */
    val clearkey: List<@Serializable(with = ClearKeyConfigEntrySerializer::class) ClearKeyConfigEntry>? =
        clearKeyConfigEntries
}
