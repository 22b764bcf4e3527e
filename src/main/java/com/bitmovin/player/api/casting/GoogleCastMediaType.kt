package com.bitmovin.player.api.casting

/**
 * The cast media metadata type a source is sent as (written from its caller, CafMediaInfo).
 */
enum class GoogleCastMediaType {
    Generic,
    Movie,
    TvShow,
    MusicTrack,
}
