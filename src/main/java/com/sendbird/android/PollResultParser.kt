/*
 * Builds a PollResult from a JSON object by reading "status" and "id" leniently. A missing or
 * unreadable status becomes null, and a missing or unreadable id becomes -1. An unknown status key
 * or an id of -1 is only logged as malformed, so a result is still returned. A REMOVED status
 * drops the JSON payload; any other status keeps the whole object.
 */
package com.sendbird.android

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.sendbird.android.log.Logger

internal class PollResultParser {
    internal fun create(obj: JsonObject): PollResult {
        // Object and array values cannot be converted; the failed cast is logged and the value treated as missing.
        val statusKey = obj.takeIf { it.has("status") }?.run {
            runCatching {
                // A numeric primitive comes back as its text, for example 5 gives "5". JsonNull is
                // not a JsonPrimitive, so it falls to the else branch and gives null.
                when (val element = get("status")) {
                    is JsonPrimitive -> runCatching { element.asString }.getOrNull()
                    is JsonObject, is JsonArray -> element as String
                    else -> null
                }
            }.getOrElse { Logger.e(it); null }
        }
        val status = ChannelState.Companion.from(statusKey)
        // A string primitive such as "42" parses to 42L. Text like "abc" makes asLong throw, which
        // the inner runCatching turns into null and so into -1.
        val pollId = obj.takeIf { it.has("id") }?.run {
            runCatching {
                when (val element = get("id")) {
                    is JsonPrimitive -> runCatching { element.asLong }.getOrNull()
                    is JsonObject, is JsonArray -> element as Long
                    else -> null
                }
            }.getOrElse { Logger.e(it); null }
        } ?: -1L

        // This only logs, so callers can receive a result with id -1.
        if (!ChannelState.Companion.isValidKey(statusKey) || -1L == pollId) {
            Logger.e("malformed data from server:$obj")
        }
        return when (status) {
            ChannelState.REMOVED -> PollResult(pollId, status, null)
            else -> PollResult(pollId, status, obj)
        }
    }
}
