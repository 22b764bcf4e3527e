/*
 * The stream formats a SourceConfig names; SourceConfig.fromUrl picks one from the URL ending.
 */
package com.bitmovin.player.api.source

enum class SourceType {
    Dash,
    Hls,
    Smooth,
    Progressive,
}
