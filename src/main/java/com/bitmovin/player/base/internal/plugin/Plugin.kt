package com.bitmovin.player.base.internal.plugin

/**
 * Something attached to a player or a source through its [ExtensionPoint], found again by its
 * class.
 */
interface Plugin
