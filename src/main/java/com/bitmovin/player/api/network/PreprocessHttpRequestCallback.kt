package com.bitmovin.player.api.network

import java.util.concurrent.Future

fun interface PreprocessHttpRequestCallback {
    /**
     * Returns the request to send instead, or null to keep it.
     */
    fun preprocessHttpRequest(type: HttpRequestType, request: HttpRequest): Future<HttpRequest>?
}
