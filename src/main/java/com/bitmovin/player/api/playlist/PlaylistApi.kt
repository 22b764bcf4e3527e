package com.bitmovin.player.api.playlist

import com.bitmovin.player.api.source.Source

/**
 * The playlist of a player: its sources, adding and removing them and seeking into one of them.
 */
interface PlaylistApi {
    val sources: List<Source>

    fun add(source: Source)

    fun add(source: Source, index: Int)

    fun remove(source: Source)

    fun remove(index: Int)

    fun seek(source: Source, position: Double)
}
