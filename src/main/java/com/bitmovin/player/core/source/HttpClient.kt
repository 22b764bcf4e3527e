package com.bitmovin.player.core.source

import java.net.URL

/**
 * A simple HTTP client interface for making HTTP requests.
 */
internal interface HttpClient {

    /**
     * Makes an HTTP POST request to the specified [url] with the given [contentType] and request [body].
     *
     * @param url The URL to send the POST request to.
     * @param contentType The content type of the request body.
     * @param headers The headers to include in the request, specified as key-value pairs.
     * @param body The request body as a string.
     * @param connectionTimeout The connection timeout in milliseconds. Optional. Defaults to 30000.
     * @return The [RequestResult] containing the response body.
     */
    suspend fun post(
        url: URL,
        contentType: ContentType,
        headers: Map<String, String> = emptyMap(),
        body: String,
        connectionTimeout: Long? = 30000L,
    ): RequestResult
}
