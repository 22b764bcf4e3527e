/*
 * Holds one shared SLF4J logger named after the LocalSourceLoader class.
 */
package com.bitmovin.player.core.source

import org.slf4j.LoggerFactory

internal object PlaylistLogger {

    val logger = LoggerFactory.getLogger(LocalSourceLoader::class.java)
}
