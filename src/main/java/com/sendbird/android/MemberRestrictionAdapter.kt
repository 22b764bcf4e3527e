/*
 * Converts RestrictedUser to and from JSON: output is the user's own toJson result, and input
 * reads restriction_type before handing the object to RestrictionFactory.
 */
package com.sendbird.android

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sendbird.android.log.Logger

internal class MemberRestrictionAdapter : JsonSerializer<RestrictedUser>() {
    override fun toJson(instance: RestrictedUser): JsonObject {
        return instance.toJson().asJsonObject
    }

    override fun fromJson(jsonObject: JsonObject): RestrictedUser {
        var restrictionType: RestrictionType? = null;

        if (jsonObject.has("restriction_type")) {
            try {
                val typeJson = jsonObject["restriction_type"]
                // A primitive value is matched by name against RestrictionType.
                if (typeJson.isJsonPrimitive) {
                    val typeName = typeJson.asString
                    // Matching ignores case, so "muted" and "MUTED" both match; an unknown name
                    // leaves the type null.
                    restrictionType = RestrictionType.values().firstOrNull { it.name.equals(typeName, ignoreCase = true) }
                } else if (typeJson is JsonArray) {
                    restrictionType = jsonObject["restriction_type"] as RestrictionType
                }
            } catch (e: Exception) {
                Logger.e(e)
            }
        }
        // A missing, unknown or unreadable type falls back to MUTED; an exception during the
        // lookup is logged and not thrown.
        return RestrictionFactory().newInstance(jsonObject, restrictionType ?: RestrictionType.MUTED);
    }
}
