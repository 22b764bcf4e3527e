/*
 * Shared SLF4J logger, named after AdLoaderManager, for ad loading messages.
 */
package com.bitmovin.player.core.ads2

import org.slf4j.LoggerFactory

internal object AdLoaderLogger {
    val logger = LoggerFactory.getLogger(AdLoaderManager::class.java)
}
