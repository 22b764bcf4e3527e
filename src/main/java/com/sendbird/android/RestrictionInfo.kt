/*
 * Carries a restriction's description, end time and type between JSON and code: newInstance reads
 * the first two, and applyJson writes all three.
 */
package com.sendbird.android

import com.google.gson.JsonObject

data class RestrictionInfo(
    val description: String,
    val endAt: Long,
    val restrictionType: RestrictionType
) {
    internal fun applyJson(obj: JsonObject) {
        with(obj) {
            addProperty("description", description)
            addProperty("end_at", endAt)
            addProperty("restriction_type", restrictionType.value)
        }
    }

    companion object {
        @JvmStatic
        internal fun newInstance(obj: JsonObject, restrictionType: RestrictionType): RestrictionInfo {
            val description = if (obj.has("description")) obj["description"].asString else ""
            // Absent keys give an empty description and an end of -1, while the caller always
            // supplies the type.
            val endAt = if (obj.has("end_at")) obj["end_at"].asLong else -1L
            return RestrictionInfo(description, endAt, restrictionType)
        }
    }
}
