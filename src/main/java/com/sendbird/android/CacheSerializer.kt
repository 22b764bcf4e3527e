/*
 * Converts JSON objects to Base64-encoded UTF-8 bytes for caching and back again. serialize stamps
 * the SDK version into the object before encoding. deserialize returns null instead of throwing
 * when Base64 decoding or JSON parsing fails with one of the two caught exceptions.
 */
package com.sendbird.android

import android.util.Base64
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.sendbird.android.log.Logger

internal abstract class CacheSerializer {
    companion object {
        fun deserialize(byteArray: ByteArray): JsonObject? {
            try {
                return Base64.decode(byteArray.copyOf(), Base64.DEFAULT).toString(Charsets.UTF_8).let {
                    JsonParser().parse(it).asJsonObject
                }
            } catch (e: IllegalArgumentException) {
                Logger.e(e)
            } catch (e: JsonSyntaxException) {
                Logger.e(e)
            }
            return null
        }

        fun serialize(jsonObject: JsonObject): ByteArray {
            // This changes the caller's object: the "version" property is added to, or overwritten
            // on, the passed instance itself.
            jsonObject.addProperty("version", SendBird.getSDKVersion())
            return Base64.encode(jsonObject.toString().toByteArray(Charsets.UTF_8), Base64.DEFAULT)
        }
    }
}
