/*
 * Reports whether a quality id equals "auto", ignoring case; null never matches.
 */
package com.bitmovin.player.core.quality2

internal fun isAutoQuality(quality: String?) = quality.equalsAutoIgnoreCase()

private fun String?.equalsAutoIgnoreCase() = equals("auto", ignoreCase = true)
