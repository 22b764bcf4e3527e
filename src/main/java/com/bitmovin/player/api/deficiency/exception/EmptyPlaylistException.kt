package com.bitmovin.player.api.deficiency.exception

/**
 * Thrown when a playlist without sources is loaded.
 */
class EmptyPlaylistException : IllegalArgumentException("The playlist has no sources to load.")
