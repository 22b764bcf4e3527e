/*
 * Stateless static helpers for converting time units, finding a subtitle MIME type from a URI's
 * extension, checking a cast connection, and formatting strings and times.
 */
package com.bitmovin.player.core.factories2

import android.util.Pair
import com.google.android.gms.cast.framework.CastSession
import java.util.regex.Pattern

object MicrosConverter {

    @JvmStatic
    fun toMicros(seconds: Double): Long = seconds.toMicros()

    @JvmStatic
    fun microsToSeconds(microseconds: Long): Double = microseconds / 1_000_000.0
    fun millisToSeconds(milliseconds: Long): Double = milliseconds / 1_000.toDouble()
    @JvmStatic
    fun secondsToMillis(seconds: Double): Long = (seconds * 1_000).toLong()

    /**
     * Patterns are compiled on each call and ignore case. The extension must end the URI or come
     * just before a query, e.g. "sub.VTT?x=1" gives text/vtt, and .xml counts as TTML.
     */
    fun mimeTypeOf(uri: String?): String? = uri?.let {
        val vtt = Pattern.compile("\\.vtt($|\\?.*$)", Pattern.CASE_INSENSITIVE)
        val ssa = Pattern.compile("\\.ssa($|\\?.*$)", Pattern.CASE_INSENSITIVE)
        val ttml = Pattern.compile("\\.(ttml|xml)($|\\?.*$)", Pattern.CASE_INSENSITIVE)
        when {
            vtt.matcher(it).find() -> "text/vtt"
            ssa.matcher(it).find() -> "text/x-ssa"
            ttml.matcher(it).find() -> "application/ttml+xml"
            else -> null
        }
    }

    @JvmStatic
    fun isCastConnected(castSession: CastSession?) = castSession != null && castSession.isConnected

    @JvmStatic
    fun areEqual(a: Any?, b: Any?) = (a == b)

    @JvmStatic
    fun trimChar(string: String, character: Char): String {
        // Removes at most one matching character at each end, e.g. "\"ab\"" with '"' gives ab; an
        // empty string throws.
        val beginIndex = if (string[0] == character) 1 else 0
        val endIndex = if (string[string.length - 1] == character) string.length - 1 else string.length
        return string.substring(beginIndex, endIndex)
    }

    @JvmStatic
    fun <T, E> toPairs(map: Map<T, E>): List<Pair<T, E>> =
        map.entries.map { Pair.create(it.key, it.value) }

    @JvmStatic
    fun formatTime(millis: Long): String {
        val formattedTime = StringBuilder()
        val secondInMillis: Long = 1000
        val secondsInAMinute = 60

        val milliseconds = millis % secondInMillis
        val seconds = (millis / secondInMillis) % secondsInAMinute
        var minutes = (millis / secondInMillis) / secondsInAMinute
        // Reuses 60 to turn minutes into hours; the minutes are reduced to 0–59 only when hours
        // are shown.
        val hours = minutes / secondsInAMinute

        if (hours > 0) {
            minutes -= secondsInAMinute * hours
            formattedTime.append("$hours:")
        }

        val minutesAndSeconds = String.format("%02d:%02d.%03d", minutes, seconds, milliseconds)
        formattedTime.append(minutesAndSeconds)

        // Remove trailing zeroes of milliseconds
        var index = formattedTime.length - 1
        // Trailing zeros are removed but one digit stays after the dot, e.g. 5000 ms gives
        // "00:05.000", then "00:05.0". 3_723_400 ms gives "1:02:03.4".
        while (index > 0) {
            if (formattedTime[index] == '0') {
                formattedTime.deleteCharAt(index)
            } else if (formattedTime[index] == '.') {
                formattedTime.append("0")
                break
            } else {
                break
            }

            index--
        }

        return formattedTime.toString()
    }

    // WebVTT cue time hh:mm:ss.ttt of a time in seconds (written from download3's VTT writer).
    fun formatTimestamp(seconds: Double): String {
        val millis = secondsToMillis(seconds)
        // For example, 3725.5 s gives 3_725_500 ms, which formats as "01:02:05.500"; hours are not
        // wrapped and can exceed two digits.
        return String.format("%02d:%02d:%02d.%03d", millis / 3_600_000, millis / 60_000 % 60, millis / 1000 % 60, millis % 1000)
    }
}
