package com.bitmovin.player.core.util2

import com.bitmovin.player.api.deficiency.SourceWarningCode

/**
 * Where the data sources, DRM helpers and offline tasks send a source warning with its message.
 */
fun interface WarningReporter {
    fun report(warningCode: SourceWarningCode, message: String)
}
