/*
 * Builds RestrictedUser objects in two ways: from serialized bytes through RestrictedUser's
 * serializer, or from JSON with a restriction type that the caller gives.
 */
package com.sendbird.android

import com.google.gson.JsonObject

internal class RestrictionFactory {
    fun buildFromSerializedData(data: ByteArray): RestrictedUser {
        val member = RestrictedUser.serializer.deserialize(data)
        return member as RestrictedUser
    }

    fun newInstance(obj: JsonObject, restrictionType: RestrictionType): RestrictedUser {
        return RestrictedUser(obj, restrictionType)
    }
}
