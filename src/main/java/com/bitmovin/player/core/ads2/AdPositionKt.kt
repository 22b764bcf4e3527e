package com.bitmovin.player.core.ads2

import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.base.internal.logging.InternalLogger
import java.util.regex.Pattern

/**
 * Accepts "pre", "post", an integer percentage, or [[hh:]mm:]ss with an optional fraction,
 * ignoring case.
 */
private val AD_POSITION_REGEX = Pattern.compile(
    "pre|post|[0-9]+%|([0-9]+:)?([0-9]+:)?[0-9]+(\\.[0-9]+)?",
    Pattern.CASE_INSENSITIVE,
)

/**
 * Returns seconds from content start, or null when the position needs an unknown duration or does
 * not match.
 */
internal fun AdItem.toTimeOffset(contentDuration: Double?): Double? {
    if (!AD_POSITION_REGEX.matcher(position).matches()) {
        InternalLogger.debug("The format of the position string is not supported for conversion to a time")
        return null
    }

    if (position.equals("post", ignoreCase = true)) {
        // Null while the content duration is unknown.
        return contentDuration
    }

    if (position.equals("pre", ignoreCase = true)) {
        return 0.0
    }

    if (position.endsWith("%")) {
        // remove % at the end so we can directly parse the value to a double
        val percent = position.dropLast(1).toDouble()
        // Values above 100% are clamped, so "150%" of 60 s gives 60 s.
        val normalizedPercent = percent.coerceIn(0.0, 100.0)
        val normalizedFactor = normalizedPercent / 100.0
        // 0% should equal 0 seconds no matter how long the duration is
        return if (normalizedFactor == 0.0) 0.0 else contentDuration?.times(normalizedFactor)
    }

    // Parses [[hh:]mm:]ss[.fraction] into seconds
    return position
        .split(":")
        .takeLast(3)
        .fold(0.0) { acc , value ->
            // Will throw an exception if the value can't be parsed to a double
            acc * 60 + value.toDouble()
        }
}
