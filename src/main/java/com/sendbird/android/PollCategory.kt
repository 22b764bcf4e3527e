package com.sendbird.android

/**
 * A category code of the events that UserEvent carries; only the fallback for unknown codes is
 * named by the code here.
 */
enum class PollCategory(val category: Int) {
    CATEGORY_NONE(-1);

    companion object {
        fun from(category: Int): PollCategory = PollCategoryLookup.from(category)
    }
}
