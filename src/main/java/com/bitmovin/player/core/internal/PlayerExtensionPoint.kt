package com.bitmovin.player.core.internal

import com.bitmovin.player.base.internal.plugin.ExtensionPoint
import com.bitmovin.player.core.events.PlayerEventEmitter

/**
 * The player's side for plugins: where they attach, and the player's own event emitter.
 */
interface PlayerExtensionPoint : ExtensionPoint {
    val eventEmitter: PlayerEventEmitter
}
