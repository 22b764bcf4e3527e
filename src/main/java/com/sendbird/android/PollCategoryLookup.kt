/*
 * Maps a numeric code to the first PollCategory with that category value, or CATEGORY_NONE when
 * none matches.
 */
package com.sendbird.android

internal class PollCategoryLookup private constructor() {
    companion object {
        fun from(category: Int): PollCategory = with(PollCategory.values()) {
            for (pollCategory in this) if (pollCategory.category == category) return pollCategory
            PollCategory.CATEGORY_NONE
        }
    }
}
