package com.bitmovin.player.core.internal

import com.bitmovin.player.api.Player
import com.bitmovin.player.api.source.Source

/**
 * The extension point of a player built by the library; a player of another kind throws
 * ClassCastException.
 */
fun Player.getExtensionPoint(): PlayerExtensionPoint = this as PlayerExtensionPoint

/**
 * The extension point of a source built by the library; a source of another kind throws
 * ClassCastException.
 */
fun Source.getExtensionPoint(): SourceExtensionPoint = this as SourceExtensionPoint
