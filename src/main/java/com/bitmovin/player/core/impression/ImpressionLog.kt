/*
 * Builds the platform field of the impression payload and holds a logger named after
 * DefaultImpressionService. The field is the platform, then ":" and the framework name when one is
 * set, so platform P with framework F gives "P:F", and with no framework just "P".
 */
package com.bitmovin.player.core.impression

import com.bitmovin.player.core.source.PlayerEnvironment
import org.slf4j.LoggerFactory

internal object ImpressionLog {

    val logger = LoggerFactory.getLogger(DefaultImpressionService::class.java)

    fun getPlatformTypeAndIntegrationLanguage(configService: PlayerEnvironment): String {
        return buildPlatformTypeAndIntegrationLanguage(configService)
    }

    private fun buildPlatformTypeAndIntegrationLanguage(configService: PlayerEnvironment): String {
        var impressionStringBuilder = StringBuilder().append(configService.platform)
        val frameworkName = configService.frameworkName
        // A null framework gets no separator, and orEmpty then appends nothing, so there is no
        // trailing colon.
        val frameworkSeparator = if (frameworkName == null) "" else ":"

        impressionStringBuilder = impressionStringBuilder.append(frameworkSeparator + frameworkName.orEmpty())
        return impressionStringBuilder.toString()
    }
}
