package com.bitmovin.player.core.http

import androidx.media3.common.C
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.HttpDataSource
import com.bitmovin.player.api.network.HttpRequest
import com.bitmovin.player.api.network.HttpRequestType
import com.bitmovin.player.api.network.HttpResponse
import com.bitmovin.player.api.network.PreprocessHttpResponseCallback
import com.bitmovin.player.base.internal.util.ScopeProvider
import java.io.ByteArrayInputStream
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Handles the preprocessing of the http response, using the given [PreprocessHttpResponseCallback].
 *
 * @param httpRequest the http request the preprocessed response belongs to
 * @param preprocessHttpResponseCallback the callback configured to preprocess player related http responses
 * @param dataSourceType the type of requests that should be preprocessed
 * @param baseDataSource the base data source that reads the actual data
 * @param scopeProvider provides the dispatcher used to read the data
 * @param overallBytesToRead the overall amount of bytes requested to read from the data source
 */
internal class PreprocessHttpResponseLoader(
    private val httpRequest: HttpRequest,
    private val preprocessHttpResponseCallback: PreprocessHttpResponseCallback,
    private val dataSourceType: HttpRequestType,
    private val baseDataSource: HttpDataSource,
    private val scopeProvider: ScopeProvider,
    overallBytesToRead: Long,
) {
    /**
     * The whole response is buffered in one ByteArray, so the length must fit an Int; a larger
     * value throws IllegalStateException at construction.
     */
    private val overallBytesToRead: Int = overallBytesToRead.toIntOrFallback {
        error("overallBytesToRead must be <= ${Int.MAX_VALUE}")
    }

    private var currentStream: ByteArrayInputStream? = null

    /**
     * Until available() has created the stream, this reports end of input.
     */
    fun read(buffer: ByteArray, offset: Int, readLength: Int): Int {
        val stream = currentStream
        return stream?.read(buffer, offset, readLength) ?: C.RESULT_END_OF_INPUT
    }

    fun close() {
        currentStream?.close()
    }

    /**
     * Reads the full body, lets the callback replace the response, then exposes the result as the
     * stream that read() serves.
     */
    private fun createInputStream(): ByteArrayInputStream {
        // Blocks the calling thread until the body is read and the callback's result is obtained.
        return runBlocking {
            val responseData = readAllData(baseDataSource)
            val adjustedResponse = buildResponse(responseData)
                .let { preprocessResponse(it) }

            ByteArrayInputStream(adjustedResponse.body).also {
                currentStream = it
            }
        }
    }

    /**
     * The response uri comes from the base data source, so it must be read after the data; a null
     * uri throws IllegalStateException.
     */
    private fun buildResponse(body: ByteArray): HttpResponse {
        return HttpResponse(
            httpRequest,
            checkNotNull(baseDataSource.uri?.toString()) {
                "Uri in DataSource must not be null"
            },
            baseDataSource.responseCode,
            baseDataSource.responseHeaders.flattenHeaders(),
            body,
        )
    }

    /**
     * Waits on the future the callback returns; a null callback result or null future keeps the
     * unmodified response.
     */
    private fun preprocessResponse(response: HttpResponse): HttpResponse {
        val result = preprocessHttpResponseCallback
            .preprocessHttpResponse(dataSourceType, response)
            ?.get()
        return result ?: response
    }

    /**
     * Builds a fresh stream on every call, so each call reads the source again and runs the
     * callback again.
     */
    fun available(): Int {
        return createInputStream().available()
    }

    private suspend fun readAllData(dataSource: DataSource): ByteArray {
        return withContext(scopeProvider.dispatchers.io) {
            // With an unset length everything up to end of input is read; otherwise exactly the
            // requested byte count is allocated.
            if (overallBytesToRead == C.LENGTH_UNSET) {
                dataSource.readAll()
            } else {
                dataSource.readExactly(overallBytesToRead)
            }
        }
    }
}
