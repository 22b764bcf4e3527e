package com.bitmovin.player.api.deficiency.exception

/**
 * Thrown when a source's DRM can't be played on this device; [reason] as media3's
 * UnsupportedDrmException gives it (1: the scheme is unsupported).
 */
class UnsupportedDrmException(val reason: Int) : Exception()
