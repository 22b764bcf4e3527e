/*
 * Wraps a generic store, registers the player state reducer at construction, and looks it up by
 * class with a null identifier.
 */
package com.bitmovin.player.core.state

@Suppress("unused")
internal class PlayerStore(
    private val store: Store,
    playerState: PlayerStateReducer,
) : CastStore, Store by store {
    init {
        addState(playerState)
    }

    override val playerState: PlayerStateReducer
        get() = store.getState(PlayerStateReducer::class, null)
}
