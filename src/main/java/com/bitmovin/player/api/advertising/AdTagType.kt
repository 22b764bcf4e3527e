/*
 * Kinds of ad manifest an AdTag points to, Vast by default.
 */
package com.bitmovin.player.api.advertising

import kotlinx.serialization.Serializable

@Serializable
enum class AdTagType {
    Vast,
    Vmap,
    Unknown,
}
