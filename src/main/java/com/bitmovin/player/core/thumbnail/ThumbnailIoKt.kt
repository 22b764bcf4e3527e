/*
 * Small coroutine and I/O helpers: withActiveScope throws a CancellationException if the scope is
 * already cancelled, otherwise runs block, and readAllBytes drains a stream into a byte array.
 */
package com.bitmovin.player.core.thumbnail

import java.io.ByteArrayOutputStream
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import org.slf4j.LoggerFactory

internal val LOG = LoggerFactory.getLogger(AssetSource::class.java)

private fun <R> CoroutineScope.runBlockActive(block: () -> R): R {
    ensureActive()
    return block()
}

internal fun <R> CoroutineScope.withActiveScope(block: () -> R): R = runBlockActive(block)

/**
 * Reads chunks until read returns -1, writing only the bytesRead valid bytes of each; only the
 * output buffer is closed, not the stream.
 */
internal inline fun InputStream.readAllBytes(bufferSize: Int = 1024): ByteArray {
    return ByteArrayOutputStream().use { byteArrayOutputStream ->
        val buffer = ByteArray(bufferSize)
        var bytesRead: Int
        while (read(buffer).also { bytesRead = it } != -1) {
            byteArrayOutputStream.write(buffer, 0, bytesRead)
        }
        byteArrayOutputStream.toByteArray()
    }
}
