package com.bitmovin.player.core.factories

import com.bitmovin.player.api.playlist.PlaylistApi
import com.bitmovin.player.core.source.ManagedSource

/**
 * The player's playlist as the core keeps it: the public playlist calls, with the sources seen as
 * [ManagedSource].
 */
internal interface MetadataRegistry : PlaylistApi {
    override val sources: List<ManagedSource>
}
