/*
 * Converts Poll objects to and from JSON by delegating to Poll.newInstance and Poll.toJson.
 */
package com.sendbird.android

import com.google.gson.JsonObject

internal class PollSerializer : JsonSerializer<Poll>() {
    override fun fromJson(jsonObject: JsonObject): Poll {
        return Poll.newInstance(jsonObject)
    }

    override fun toJson(instance: Poll): JsonObject {
        return instance.toJson()
    }
}
