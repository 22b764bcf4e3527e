/*
 * Result of an HTTP request, either success or failure, and both can carry a response body.
 */
package com.bitmovin.player.core.source

import java.io.IOException

internal sealed class RequestResult(private val body: String?) {

    fun getBody(): String? {
        return body
    }

    class Success(body: String?) : RequestResult(body)
    class Failure(body: String? = null, private val exception: IOException? = null) : RequestResult(body)
}
