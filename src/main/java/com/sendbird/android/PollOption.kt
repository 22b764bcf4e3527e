package com.sendbird.android

import com.google.gson.JsonObject

/** An option of a poll, kept as the JSON object it was read from (its id and its poll's id). */
class PollOption private constructor(private val obj: JsonObject) {
    val id: Long = obj.get("id")?.takeIf { it.isJsonPrimitive }?.asLong ?: -1L
    val pollId: Long = obj.get("poll_id")?.takeIf { it.isJsonPrimitive }?.asLong ?: -1L
    val updatedAt: Long = obj.get("updated_at")?.takeIf { it.isJsonPrimitive }?.asLong ?: -1L

    internal fun toJson(): JsonObject = obj.deepCopy()

    companion object {
        @JvmStatic
        internal fun create(obj: JsonObject): PollOption = PollOption(obj.deepCopy())
    }
}
