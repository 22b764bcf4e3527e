package com.bitmovin.player.api.network

import java.util.concurrent.Future

fun interface PreprocessHttpResponseCallback {
    /**
     * Returns the response to use instead, or null to keep it.
     */
    fun preprocessHttpResponse(type: HttpRequestType, response: HttpResponse): Future<HttpResponse>?
}
