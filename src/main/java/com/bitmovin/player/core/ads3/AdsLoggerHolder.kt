/*
 * Holds one lazily created logger named after the ImaAdPlayer class.
 */
package com.bitmovin.player.core.ads3

import org.slf4j.Logger
import org.slf4j.LoggerFactory

private val logger: Logger by lazy { LoggerFactory.getLogger(ImaAdPlayer::class.java) }

internal fun getAdPlayerLogger(): Logger = logger
