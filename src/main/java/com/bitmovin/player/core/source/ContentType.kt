/*
 * Content types paired with the MIME type string they send.
 */
package com.bitmovin.player.core.source

internal enum class ContentType(val mimeType: String) {
    Json("application/json"),
}
