/*
 * Lets a function that takes a source warning code and a nullable message act as a
 * WarningReporter, with each report forwarding both arguments unchanged.
 */
package com.bitmovin.player.core.offline4

import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.core.util2.WarningReporter
import kotlin.jvm.functions.Function2

internal class SourceWarningListenerAdapter(
    private val function: Function2<SourceWarningCode, String?, Unit>,
) : WarningReporter {
    override fun report(warningCode: SourceWarningCode, warningMessage: String) {
        function(warningCode, warningMessage)
    }
}
