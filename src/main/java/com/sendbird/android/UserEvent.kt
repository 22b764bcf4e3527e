/*
 * Wraps a JSON user event, reading its category from "cat" and its optional "data" object.
 */
package com.sendbird.android

import com.google.gson.JsonElement
import com.google.gson.JsonObject

internal class UserEvent(el: JsonElement) {
    @JvmField
    val obj = el.asJsonObject
    /**
     * A missing "cat" falls back to 0 before PollCategory.from maps it.
     */
    val category = PollCategory.from(if (obj.has("cat")) obj["cat"].asInt else 0)
    val data: JsonObject?
        get() = if (obj.has("data")) obj["data"].asJsonObject else null

    /**
     * Only category counts, so events with different payloads but the same category are equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other !is UserEvent) false else category == other.category
    }

    override fun hashCode(): Int {
        return HashUtils.generateHashCode(category)
    }

    override fun toString(): String {
        return "UserEvent{" + "obj=" + obj + ", category=" + category + '}'
    }
}
