package com.bitmovin.player.core.ads2

import org.slf4j.LoggerFactory as b_2

internal object AdLoaderLogger {
    /**
     * Logs under the loader manager's class.
     */
    val logger = b_2.getLogger(AdLoaderManager::class.java)
}
