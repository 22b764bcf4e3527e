/*
 * Provides one shared SLF4J logger, named after DrmSessionErrorHandler and created lazily on the
 * first logger() call.
 */
package com.bitmovin.player.core.drm

import org.slf4j.Logger
import org.slf4j.LoggerFactory

private val loggerLazy: Lazy<Logger> = lazy {
    LoggerFactory.getLogger(DrmSessionErrorHandler::class.java)
}

internal fun logger(): Logger = cachedLogger

private val cachedLogger: Logger
    get() = loggerLazy.value
