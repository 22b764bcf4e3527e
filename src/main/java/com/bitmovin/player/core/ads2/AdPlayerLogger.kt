/*
 * Shared SLF4J logger, named after AdPlayerGroup, for ad playback messages.
 */
package com.bitmovin.player.core.ads2

import org.slf4j.LoggerFactory

internal object AdPlayerLogger {
    val logger = LoggerFactory.getLogger(AdPlayerGroup::class.java)
}
