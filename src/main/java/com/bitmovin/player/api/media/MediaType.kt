/*
 * Separates audio media from video media; only these two values exist.
 */
package com.bitmovin.player.api.media

enum class MediaType {
    Audio,
    Video,
}
