/*
 * Turns an attribute string into a map from each attributePattern match. Group 1 is the name;
 * group 2, with quote characters trimmed from both ends, is the value.
 */
package com.bitmovin.player.core.factories2

import kotlin.text.MatchResult

internal class HlsAttributeParser : ManifestLoader {
    override fun parseAttributes(attributesString: String): Map<String, String> {
        // If a name repeats, toMap keeps its last value.
        return attributePattern.findAll(attributesString)
            .map(AttributePairMapper::toPair)
            .toMap()
    }

    private object AttributePairMapper {
        fun toPair(match: MatchResult): Pair<String, String> =
            match.groupValues[1] to match.groupValues[2].trim('"')
    }
}
