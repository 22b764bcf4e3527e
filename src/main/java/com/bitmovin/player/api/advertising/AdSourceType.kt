/*
 * Kinds of ad source, serialized by kotlinx.serialization under their constant names.
 */
package com.bitmovin.player.api.advertising

import kotlinx.serialization.Serializable

@Serializable
enum class AdSourceType {
    Ima,
    Progressive,
    Unknown,
}
