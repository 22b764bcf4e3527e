package com.sendbird.android

import com.google.gson.JsonElement
import com.google.gson.JsonObject

data class PollData(val text: String) {

    constructor(jsonObject: JsonObject): this(
        text = jsonObject["text"].asString
    )

    companion object {
        // One shared adapter handles both serialize and deserialize for every instance.
        private val serializer: JsonSerializer<PollData> = PollJsonAdapter()

        /** The poll's data from its JSON element; null when it is not an object with a text. */
        @JvmStatic
        internal fun create(element: JsonElement?): PollData? =
            if (element != null && element.isJsonObject && element.asJsonObject.has("text")) PollData(element.asJsonObject) else null

        @JvmStatic
        fun buildFromSerializedData(data: ByteArray?): PollData? = serializer.deserialize(data)
    }

    fun serialize() : ByteArray = serializer.serialize(this)

    internal fun toJson(): JsonObject = JsonObject().apply {
        addProperty("text", text)
    }

}
