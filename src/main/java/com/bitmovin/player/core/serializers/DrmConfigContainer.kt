/*
 * Holds a DRM license URL and an optional list of HTTP headers for plugin-generated serialization.
 * The URL is written under the key "LA_URL". Both fields default to null, so an empty object
 * decodes to a container with neither set, and null headers never appear in the output.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@OptIn(ExperimentalSerializationApi::class)
@Serializable
@SerialName("com.bitmovin.player.json.serializers.DrmConfigContainer")
internal data class DrmConfigContainer internal constructor(
    @SerialName("LA_URL")
    val licenseUrl: String? = null,
    // Headers are only written when present
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    val headers: List<HttpHeader>? = null,
)
