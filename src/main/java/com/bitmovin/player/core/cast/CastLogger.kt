/*
 * Holds one shared SLF4J logger, named after the CastPlayer class.
 */
package com.bitmovin.player.core.cast

import org.slf4j.Logger
import org.slf4j.LoggerFactory

internal object CastLogger {
    val logger: Logger = LoggerFactory.getLogger(CastPlayer::class.java)
}
