package com.bitmovin.player.core.source

import vl.LoggerFactory

internal object PlaylistLogger {

    val logger = LoggerFactory.getLogger(PlaylistManager2::class.java)
}
