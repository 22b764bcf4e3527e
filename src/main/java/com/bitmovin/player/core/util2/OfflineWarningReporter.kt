package com.bitmovin.player.core.util2

import com.bitmovin.player.api.deficiency.OfflineWarningCode

/**
 * Where the offline parts send a warning with its message.
 */
interface OfflineWarningReporter {
    fun onWarning(warningCode: OfflineWarningCode, warningMessage: String)
}
