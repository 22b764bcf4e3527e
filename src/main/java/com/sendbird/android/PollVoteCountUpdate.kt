/*
 * Holds a poll's id, its per-option vote counts and a timestamp; create builds one from JSON
 * through PollUpdateEventFactory.
 */
package com.sendbird.android

import com.google.gson.JsonObject

internal class PollVoteCountUpdate (
    val pollId: Long,
    val updatedVoteCounts: List<UpdatedVoteCount>,
    val ts: Long
) {
    companion object {
        @JvmStatic
        @JvmName("create\$sendbird_release")
        internal fun create(json: JsonObject): PollVoteCountUpdate {
            return PollUpdateEventFactory().create(json)
        }
    }
}
