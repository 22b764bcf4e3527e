package com.bitmovin.player.api.media

/**
 * The kind of a track (written from its callers: the subtitle media sources take text tracks only).
 */
enum class TrackType {
    Text,
}
