package com.bitmovin.player.core.state

/**
 * A store scoped to one source: the shared player store plus that source's state, which some
 * readers name [sourceState] and others [sourceStore].
 */
internal interface SourceStore3 : PlaybackStateOwner {
    val sourceState: SourceState

    val sourceStore: SourceState get() = sourceState
}

/** The source-scoped store under the name SourceStore implements it by. */
internal typealias SourceStateOwner = SourceStore3
