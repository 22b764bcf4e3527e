package com.sendbird.android

import com.google.gson.JsonObject

/**
 * Maps PollData to and from JSON by delegating to PollData itself.
 */
internal class PollJsonAdapter : JsonSerializer<PollData>() {
    override fun fromJson(jsonObject: JsonObject): PollData {
        return PollData(jsonObject)
    }

    override fun toJson(instance: PollData): JsonObject {
        return instance.toJson()
    }
}
