package com.bitmovin.player.api.network

/**
 * An HTTP request of the player, which a PreprocessHttpRequestCallback may change.
 */
open class HttpRequest(
    var url: String,
    var headers: MutableMap<String, String>?,
    var body: ByteArray?,
    var method: String,
)
