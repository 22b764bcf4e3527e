package com.bitmovin.player.core.state

/**
 * A store scoped to one source: the shared player store plus that source's state, which some
 * readers name [sourceState] and others [sourceStore].
 */
internal interface SourceStateOwner : PlaybackStateOwner {
    val sourceState: SourceState

    val sourceStore: SourceState get() = sourceState
}
