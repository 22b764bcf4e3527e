/*
 * Holds one shared SLF4J logger for thumbnail track parsing, named after ThumbnailTrackParser.
 */
package com.bitmovin.player.core.session

import org.slf4j.Logger
import org.slf4j.LoggerFactory

internal object ThumbnailLogger {
    val logger: Logger = LoggerFactory.getLogger(ThumbnailTrackParser::class.java)
}
