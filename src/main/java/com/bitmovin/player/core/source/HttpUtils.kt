/*
 * Helpers for plain HttpURLConnection requests: setting request headers, writing a UTF-8 body,
 * testing for a 2xx status and reading a response stream as UTF-8 text. The internal members only
 * delegate to the private implementations. A caller sets the headers and writes the body before
 * reading the response.
 */
package com.bitmovin.player.core.source

import java.io.BufferedWriter
import java.io.InputStream
import java.io.OutputStreamWriter
import java.net.HttpURLConnection

internal object HttpUtils {
    private fun HttpURLConnection.applyRequestHeaders(
        contentType: ContentType,
        headers: Map<String, String>,
    ) {
        for ((key, value) in headers) {
            setRequestProperty(key, value)
        }

        // Content-Type is set after the caller's headers, so it replaces any Content-Type given in
        // the map.
        setRequestProperty("Content-Type", contentType.mimeType)
    }

    private fun HttpURLConnection.writeBody(body: String) {
        // Closing the writer flushes it and closes the connection's output stream, which ends the
        // request body.
        outputStream.use { outputStream ->
            BufferedWriter(OutputStreamWriter(outputStream, "UTF-8")).use { writer ->
                writer.write(body)
                writer.flush()
            }
        }
    }

    /**
     * The range 200..<300 covers 200 to 299, so 204 counts as success and 304 does not.
     */
    private val Int.isInSuccessRange: Boolean
        get() = this in 200..<300

    private fun InputStream.readStreamText(): String = use { inputStream ->
        inputStream.readBytes().toString(Charsets.UTF_8)
    }

    @Suppress("MagicNumber")
    internal val Int.isSuccessStatus: Boolean
        get() = isInSuccessRange

    /**
     * Each access reads the whole stream into memory and closes it, so read it only once.
     */
    internal val InputStream.readText: String
        get() = readStreamText()

    internal fun HttpURLConnection.writeRequestBody(body: String) {
        writeBody(body)
    }

    internal fun HttpURLConnection.setRequestHeaders(
        contentType: ContentType,
        headers: Map<String, String>,
    ) {
        applyRequestHeaders(contentType, headers)
    }
}
