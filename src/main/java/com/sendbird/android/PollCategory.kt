package com.sendbird.android

/**
 * A category code of the events that UserEvent carries; only the fallback for unknown codes is
 * named by the code here.
 */
enum class PollCategory(val category: Int) {
    CATEGORY_NONE(-1),
    // The user event categories UserEvent's callers name; no file shows their codes, so they are numbered here.
    FRIEND_DISCOVERED(1),
    USER_BLOCK(2),
    USER_UNBLOCK(3);

    companion object {
        fun from(category: Int): PollCategory = PollCategoryLookup.from(category)
    }
}
