/*
 * Builds a PollDetails from a JSON object, or returns null when the object has none of
 * PollDetails.KEYS. Each value is read through the private field helper, which returns null for a
 * missing, JSON-null or wrongly typed entry, so create can put its own default in place. Entries
 * in options and voted_option_ids that fail to parse are dropped.
 */
package com.sendbird.android

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.sendbird.android.log.Logger

object PollJsonParser {
    internal fun create(obj: JsonObject): PollDetails? {
        val keys = obj.keySet()
        if (keys.intersect(PollDetails.KEYS).isEmpty()) return null

        val data = PollData.create(obj.get("data"))
        val voterCount = obj.field<Long>("voter_count") ?: -1L
        val options = obj.field<JsonArray>("options")
            ?.filter { it.isJsonObject }
            ?.mapNotNull { element -> PollOption.create(element.asJsonObject) } ?: emptyList()
        val createdBy = obj.field<String>("created_by") ?: "POLL_DETAILS_DEFAULT_CREATED_BY"
        val isAnonymous = obj.field<Boolean>("is_anonymous") ?: false
        val allowUserSuggestion = obj.field<Boolean>("allow_user_suggestion") ?: false
        val allowMultipleVotes = obj.field<Boolean>("allow_multiple_votes") ?: false
        val createdAt = obj.field<Long>("created_at") ?: -1L
        val updatedAt = obj.field<Long>("updated_at") ?: -1L
        val closeAt = obj.field<Long>("close_at") ?: Long.MIN_VALUE
        val status = ChannelState.Companion.from(obj.field<String>("status"))
        // Unlike options, this stays null rather than empty when the key is absent.
        val votedOptionIds = obj.field<JsonArray>("voted_option_ids")
            ?.mapNotNull { element ->
                try {
                    // A numeric string parses, while other values throw and are skipped, so
                    // ["1","x",3] yields [1, 3].
                    element.asLong
                } catch (e: Exception) {
                    null
                }
            }

        return PollDetails(
            data,
            voterCount,
            options,
            createdBy,
            isAnonymous,
            allowUserSuggestion,
            allowMultipleVotes,
            createdAt,
            updatedAt,
            closeAt,
            status,
            votedOptionIds
        )
    }

    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T : Any> JsonObject.field(key: String): T? {
        if (!has(key)) return null
        val value: JsonElement = try {
            val element = get(key)
            // JsonNull lands here too and is treated as missing.
            if (element !is JsonPrimitive) {
                // objects and arrays are cast as they are, anything else counts as missing
                return if (element is JsonObject || element is JsonArray) element as T else null
            }
            element
        } catch (e: Exception) {
            Logger.e(e)
            return null
        }
        // Any conversion that throws, such as asLong on "abc", becomes null.
        return try {
            when (T::class) {
                Long::class -> value.asLong as? T
                // Non-boolean primitives do not throw here: they go through their string form, so
                // "yes" or 1 reads as false.
                Boolean::class -> value.asBoolean as? T
                // Numbers and booleans come back as their text, so 5 becomes "5".
                String::class -> value.asString as? T
                JsonArray::class -> value.asJsonArray as? T
                else -> null
            }
        } catch (e: Exception) {
            null
        }
    }
}
