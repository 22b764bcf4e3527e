package com.bitmovin.player.core.source2

/**
 * The period ids the state is keyed by: a media source key names either a playlist-level period
 * (a Pair uid) or a source-level one; CombinedPeriodId holds one of each.
 */
internal typealias BitmovinPeriodId = MediaSourceKey

internal typealias SourceKey = MediaSourceKey.Source

internal typealias PlaylistKey = MediaSourceKey.Playlist
