package com.bitmovin.player.api.network

/**
 * The response to an HttpRequest, which a PreprocessHttpResponseCallback may change.
 */
class HttpResponse(
    val request: HttpRequest,
    var url: String,
    var status: Int,
    var headers: Map<String, String>,
    var body: ByteArray,
)
