/*
 * Handles the ClearKey JSON on both sides: a request payload is decoded as UTF-8 JSON to take its
 * first key id, and a config becomes a {"type":"temporary","keys":[...]} key set holding one JWK
 * per entry.
 */
package com.bitmovin.player.core.drm

import androidx.media3.exoplayer.drm.ExoMediaDrm.KeyRequest
import com.bitmovin.player.api.drm.ClearKeyConfig
import com.bitmovin.player.core.factories2.toJwk
import com.bitmovin.player.core.json.JsonSerializers
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

internal fun KeyRequest.extractKid(): String {
    return parseKid()
}

private fun KeyRequest.parseKid(): String {
    val json = JsonSerializers.getCafJson()
    // The payload is UTF-8 JSON text; malformed text makes parseToJsonElement throw.
    val requestData = data.toString(Charsets.UTF_8)
    // e.g. {"kids":["abcd"],"type":"temporary"}
    val clearKeyRequest = json.parseToJsonElement(requestData)
    // Only the first id is used, so {"kids":["a1","b2"]} yields "a1". A payload that is not a JSON
    // object yields "", as a missing "kids" does.
    return if (clearKeyRequest is JsonObject) {
        if ("kids" !in clearKeyRequest) {
            // Without "kids" in the request the extracted id is empty.
            ""
        } else {
            (clearKeyRequest["kids"] as JsonArray)[0].jsonPrimitive.content
        }
    } else {
        ""
    }
}

internal fun buildClearKeySet(clearKeyConfig: ClearKeyConfig, missingKidPlaceholder: String): JsonObject {
    return buildClearKeySetJson(clearKeyConfig, missingKidPlaceholder)
}

private fun buildClearKeySetJson(clearKeyConfig: ClearKeyConfig, missingKidPlaceholder: String): JsonObject {
    return buildJsonObject {
        put(TYPE_KEY, TYPE_VALUE)
        putJsonArray(KEYS_KEY) {
            // Entries keep their config order, each becoming one element of the keys array.
            clearKeyConfig.entries.forEach { add(it.toJwk(missingKidPlaceholder)) }
        }
    }
}

private const val TYPE_KEY = "type"
private const val TYPE_VALUE = "temporary"
private const val KEYS_KEY = "keys"
