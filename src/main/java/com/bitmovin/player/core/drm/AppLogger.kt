package com.bitmovin.player.core.drm

import org.slf4j.Logger as a_2
import org.slf4j.LoggerFactory as b_2

/**
 * Created on first use only, and then shared by every caller of logger().
 */
private val loggerLazy: Lazy<a_2> = lazy {
    b_2.getLogger(DrmSessionErrorHandler::class.java)
}

internal fun logger(): a_2 = cachedLogger

private val cachedLogger: a_2
    get() = loggerLazy.value
