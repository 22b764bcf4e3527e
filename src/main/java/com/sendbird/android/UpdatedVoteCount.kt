package com.sendbird.android

import com.google.gson.JsonObject

data class UpdatedVoteCount(val optionId: Long, val voteCount: Long) {

    override fun toString() = "UpdatedVoteCount(optionId=$optionId, voteCount=$voteCount)"

    companion object {
        /** Reads option_id and vote_count; null when the object is missing or either is unreadable. */
        @JvmStatic
        internal fun create(obj: JsonObject?): UpdatedVoteCount? {
            if (obj == null) return null
            return try {
                UpdatedVoteCount(obj["option_id"].asLong, obj["vote_count"].asLong)
            } catch (e: Exception) {
                null
            }
        }
    }
}
