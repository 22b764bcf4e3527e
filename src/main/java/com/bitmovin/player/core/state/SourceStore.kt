/*
 * Registers a source state in the wrapped store and reads it back by class and that state's own
 * identifier.
 */
package com.bitmovin.player.core.state

@Suppress("unused")
internal class SourceStore(
    private val store: PlaybackStateOwner,
    sourceState: SourceState,
) : SourceStateOwner, PlaybackStateOwner by store {
    /**
     * This initializer runs before init, so a state without an identifier throws
     * IllegalArgumentException before anything is registered.
     */
    private val sourceId = requireNotNull(sourceState.identifier) { "SourceState.id must not be null" }

    init {
        addState(sourceState)
    }

    override val sourceState: SourceState get() = getState(SourceState::class, sourceId)
}
