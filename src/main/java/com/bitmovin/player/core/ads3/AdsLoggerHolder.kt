package com.bitmovin.player.core.ads3

import vl.Logger
import vl.LoggerFactory

/**
 * Created on first use and shared by every caller of getAdPlayerLogger().
 */
private val logger: Logger by lazy { LoggerFactory.getLogger(ImaAdPlayer::class.java) }

internal fun getAdPlayerLogger(): Logger = logger
