/*
 * A User read from JSON that also carries restriction info, built from the same object and the
 * given restriction type. Its JSON is the User JSON with that info applied on top.
 */
package com.sendbird.android

import com.google.gson.JsonElement
import com.google.gson.JsonObject

class RestrictedUser internal constructor(
    el: JsonElement,
    restrictionType: RestrictionType
) : User(el) {

    /**
     * Construction fails unless el is a JSON object, because asJsonObject throws for any other
     * element.
     */
    val restrictionInfo: RestrictionInfo =
        RestrictionInfo.newInstance(el.asJsonObject, restrictionType)

    override fun toJson(): JsonObject = toJsonInternal()

    override fun serialize(): ByteArray = serializer.serialize(this)

    internal fun toJsonInternal(): JsonObject {
        val jsonObject = super.toJson().asJsonObject
        restrictionInfo.applyJson(jsonObject)
        return jsonObject
    }

    override fun toString(): String {
        return "RestrictedUser(restrictionInfo=$restrictionInfo) ${super.toString()}"
    }

    companion object {
        internal val serializer = MemberRestrictionAdapter()

        @JvmStatic
        fun buildFromSerializedData(data: ByteArray?): RestrictedUser? = serializer.deserialize(data)
    }
}
