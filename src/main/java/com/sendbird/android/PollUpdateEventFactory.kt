/*
 * Builds a PollVoteCountUpdate from a server JSON object. It reads poll_id and ts as longs, using
 * -1 when a field is missing or not numeric. It turns updated_vote_counts into a list of
 * UpdatedVoteCount, keeping only the entries that parse. If any part ends up at its fallback, the
 * whole object is logged as malformed, but the update is still returned.
 */
package com.sendbird.android

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.sendbird.android.log.Logger

class PollUpdateEventFactory {
    internal fun create(obj: JsonObject): PollVoteCountUpdate {
        val pollId = if (obj.has("poll_id")) {
            val element = obj["poll_id"]
            if (element is JsonPrimitive) {
                try {
                    // Gson's asLong also parses numeric strings, so "42" gives 42, while "abc" or
                    // true throws and gives -1.
                    element.asLong
                } catch (ignore: Exception) {
                    -1L
                }
            } else if (element is JsonObject || element is JsonArray) {
                // a non-primitive value is never a number; the failed cast is logged
                try {
                    element as Long
                } catch (e: Exception) {
                    Logger.e(e)
                    -1L
                }
            } else {
                -1L
            }
        } else {
            -1L
        }

        // A missing, null or non-array value becomes null here, and the elvis fallback then turns
        // it into an empty array, so the loop below always has something to iterate.
        val updateVoteCounts = if (obj.has("updated_vote_counts")) {
            val element = obj["updated_vote_counts"]
            if (element is JsonPrimitive) {
                try {
                    element.asJsonArray
                } catch (ignore: Exception) {
                    null
                }
            } else if (element is JsonObject) {
                // an object is never an array; the failed cast is logged
                try {
                    element as JsonArray
                } catch (e: Exception) {
                    Logger.e(e)
                    null
                }
            } else if (element is JsonArray) {
                element
            } else {
                null
            }
        } else {
            null
        } ?: JsonArray(0)

        val updatedVoteCounts = mutableListOf<UpdatedVoteCount>()

        updateVoteCounts.forEach {
            // Entries that are not objects are passed as null, and any entry for which create
            // returns null is skipped.
            UpdatedVoteCount.create(it as? JsonObject)?.let { updatedVoteCount ->
                updatedVoteCounts.add(updatedVoteCount)
            }
        }

        val ts = if (obj.has("ts")) {
            val element = obj["ts"]
            if (element is JsonPrimitive) {
                try {
                    element.asLong
                } catch (ignore: Exception) {
                    -1L
                }
            } else if (element is JsonObject || element is JsonArray) {
                // a non-primitive value is never a number; the failed cast is logged
                try {
                    element as Long
                } catch (e: Exception) {
                    Logger.e(e)
                    -1L
                }
            } else {
                -1L
            }
        } else {
            -1L
        }

        // Because -1 is the sentinel, a genuine value of -1 is also logged, and so is an empty
        // vote-count list.
        if (-1L == pollId || updatedVoteCounts.isEmpty() || -1L == ts) {
            Logger.e("malformed data from server:$obj")
        }
        return PollVoteCountUpdate(
            pollId,
            updatedVoteCounts,
            ts
        )
    }
}
