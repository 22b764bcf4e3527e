/*
 * Adapts a two-argument function to OfflineWarningReporter. Each warning code and message is
 * forwarded to it unchanged, so callers can pass a lambda.
 */
package com.bitmovin.player.core.offline4

import com.bitmovin.player.api.deficiency.OfflineWarningCode
import com.bitmovin.player.core.util2.OfflineWarningReporter
import kotlin.jvm.functions.Function2

internal class OfflineWarningListenerAdapter(
    private val function: Function2<OfflineWarningCode, String, Unit>,
) : OfflineWarningReporter {
    override fun onWarning(warningCode: OfflineWarningCode, warningMessage: String) {
        function(warningCode, warningMessage)
    }
}
