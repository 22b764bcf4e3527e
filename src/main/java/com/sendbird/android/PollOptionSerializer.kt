/*
 * Converts poll options to and from JSON through PollOption's create and toJson, which both
 * deep-copy the object.
 */
package com.sendbird.android

import com.google.gson.JsonObject

internal class PollOptionSerializer: JsonSerializer<PollOption>() {
    override fun fromJson(jsonObject: JsonObject): PollOption {
        return PollOption.create(jsonObject)
    }

    override fun toJson(instance: PollOption): JsonObject? {
        return instance.toJson()
    }
}
