package com.bitmovin.player.core.cast

import vl.a_2
import vl.b_2

internal object CastLogger {
    /**
     * Tagged with CastPlayer so all cast log output shares one logger.
     */
    val logger: a_2 = b_2.getLogger(CastPlayer::class.java)
}
