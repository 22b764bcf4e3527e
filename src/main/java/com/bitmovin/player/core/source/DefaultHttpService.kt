/*
 * Sends one HTTP POST on the scope provider's IO dispatcher and turns the outcome into a
 * RequestResult instead of throwing. The connection is wrapped by Firebase Performance's
 * instrumentation, configured, given a body only for JSON, and then read. A success status yields
 * the response text. Any other status yields the error stream text, or null. An IOException
 * anywhere in opening, writing or reading becomes a Failure carrying that exception.
 */
package com.bitmovin.player.core.source

import com.bitmovin.player.base.internal.util.ScopeProvider
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.withContext

internal class DefaultHttpService(private val scopeProvider: ScopeProvider) : HttpClient {
    override suspend fun post(
        url: URL,
        contentType: ContentType,
        headers: Map<String, String>,
        body: String,
        connectionTimeout: Long?
    ): RequestResult = withContext(scopeProvider.dispatchers.io) {
        return@withContext try {
            // The cast assumes the URL uses an HTTP or HTTPS scheme, since only those connections
            // are HttpURLConnection.
            val conn = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
            try {
                conn.apply {
                    requestMethod = "POST"
                    if (connectionTimeout != null) {
                        // The value is in milliseconds. When it is null, the connection keeps its
                        // default connect timeout.
                        this.connectTimeout = connectionTimeout.toInt()
                    }
                    // Headers must be set before the body is written, because URLConnection
                    // rejects request property changes once it is connected.
                    with(HttpUtils) { setRequestHeaders(contentType, headers) }
                    doOutput = true
                    // Only JSON requests carry a body
                    when (contentType) {
                        ContentType.Json -> {
                            with(HttpUtils) { writeRequestBody(body) }
                        }
                        else -> {}
                    }
                }
                // Reading responseCode sends the request if writing the body has not already done
                // so.
                if (with(HttpUtils) { conn.responseCode.isSuccessStatus }) {
                    val responseBody = with(HttpUtils) { conn.inputStream.readText }
                    RequestResult.Success(responseBody)
                } else {
                    // errorStream can be null, for example when the server sent no error body, so
                    // the Failure's body is null then.
                    val errorBody = conn.errorStream?.let { with(HttpUtils) { it.readText } }
                    RequestResult.Failure(body = errorBody)
                }
            } finally {
                // Runs on both the success and the failure branch, after the stream has been read.
                conn.disconnect()
            }
        } catch (e: IOException) {
            return@withContext RequestResult.Failure(exception = e)
        }

    }
}
