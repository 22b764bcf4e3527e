/*
 * Helpers that drain a media3 DataSource into a byte array, join multi-valued headers and narrow a
 * Long to an Int.
 */
package com.bitmovin.player.core.http

import androidx.media3.common.C
import androidx.media3.datasource.DataSource
import java.util.Arrays

private const val READ_BUFFER_SIZE = 2048

internal fun DataSource.readAll(): ByteArray {
    var overallBytesRead = 0
    var buffer = ByteArray(READ_BUFFER_SIZE)

    while (true) {
        val bytesRead = read(buffer, overallBytesRead, buffer.size - overallBytesRead)
        if (bytesRead == C.RESULT_END_OF_INPUT || bytesRead == 0) {
            break
        }
        overallBytesRead += bytesRead
        // Grow the buffer once it is completely filled
        if (buffer.size == overallBytesRead) {
            // The buffer grows by 2048 bytes each time it fills. For 5000 bytes it goes from 2048
            // to 4096 to 6144, and the result is sliced to 5000.
            buffer = Arrays.copyOfRange(buffer, 0, buffer.size + READ_BUFFER_SIZE)
        }
    }

    return buffer.sliceArray(0 until overallBytesRead)
}

internal fun DataSource.readExactly(length: Int): ByteArray {
    val buffer = ByteArray(length)
    var overallReadBytes = 0
    while (overallReadBytes < length) {
        val result = read(
            buffer,
            overallReadBytes,
            length - overallReadBytes,
        )

        // If input ends early, the returned array keeps its full length and the unread bytes stay
        // zero.
        if (result == C.RESULT_END_OF_INPUT) {
            break
        }

        overallReadBytes += result
    }

    return buffer
}

internal fun Map<String, List<String>>.flattenHeaders(): Map<String, String> {
    // Values are joined with commas, so ["a", "b"] becomes "a,b".
    return map { (key, values) -> key to values.joinToString(",") }.toMap()
}

internal fun Long.toIntOrFallback(fallback: () -> Int): Int {
    return if (this in Int.MIN_VALUE..Int.MAX_VALUE) toInt() else fallback()
}
