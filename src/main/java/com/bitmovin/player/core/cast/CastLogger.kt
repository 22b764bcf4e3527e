package com.bitmovin.player.core.cast

import org.slf4j.Logger as a_2
import org.slf4j.LoggerFactory as b_2

internal object CastLogger {
    /**
     * Tagged with CastPlayer so all cast log output shares one logger.
     */
    val logger: a_2 = b_2.getLogger(CastPlayer::class.java)
}
