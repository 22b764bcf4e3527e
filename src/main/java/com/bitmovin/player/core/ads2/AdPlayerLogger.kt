package com.bitmovin.player.core.ads2

import org.slf4j.LoggerFactory as b_2

internal object AdPlayerLogger {
    /**
     * Logs under the player group's class.
     */
    val logger = b_2.getLogger(AdPlayerGroup::class.java)
}
