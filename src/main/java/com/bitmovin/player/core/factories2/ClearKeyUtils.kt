/*
 * Builds a JSON Web Key of type "oct" from a clear-key entry. The hex key and kid are padded to
 * even length, decoded to bytes and written as URL-safe Base64.
 */
package com.bitmovin.player.core.factories2

import com.bitmovin.player.api.drm.ClearKeyConfigEntry
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

fun ClearKeyConfigEntry.toJwk(missingKidPlaceholder: String): JsonObject = buildJsonObject {
    // A null kid makes kidToBase64 return null, so the caller's placeholder is written in its
    // place.
    val kidBase64 = kidToBase64() ?: missingKidPlaceholder

    put("kty", "oct")
    put("kid", kidBase64)
    put("k", keyToBase64())
}

fun ClearKeyConfigEntry.keyToBase64(): String {
    val keyWithPaddedLength = key.padToEvenLength()
    val keyBytes = keyWithPaddedLength.decodeHex()
    return keyBytes.encodeBase64()
}

fun ClearKeyConfigEntry.kidToBase64(): String? {
    val safeKidWithPaddedLength = kid?.padToEvenLength()
    val safeKidBytes = safeKidWithPaddedLength?.decodeHex()
    return safeKidBytes?.encodeBase64()
}
