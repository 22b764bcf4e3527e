package com.bitmovin.player.core.state

/**
 * The player's store: the shared [Store] with the player state ([playerState]: volumes, buffer
 * targets, remote connection, background flag) registered in it.
 */
internal interface CastStore : Store {
    val playerState: PlayerStateReducer
}
