/*
 * Top-level helpers published to Java callers as CommonUtils, sharing no state between calls. Most
 * build a message in a StringBuilder and send it to Logger.logError or android.util.Log. Others
 * convert a JsonObject with a fresh Gson, wrap an exception as a Volley ParseError response, write
 * to a Parcel or an OpenSSLProvider, or apply fixed arithmetic and hash formulas. The functions
 * that take a StringBuilder change it in place, so the caller's builder keeps whatever they
 * appended.
 */
@file:JvmName("CommonUtils")

package app.network

import android.os.Parcel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.billing.Logger
import com.android.volley.ParseError
import com.android.volley.Response
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.util.Arrays
import java.util.ServiceConfigurationError
import java.util.UUID
import kr.co.lanvetec.app.data.item.HomeRecyclerDetailItem
import kr.co.lanvetec.app.util.ClearEditText
import org.conscrypt.OpenSSLProvider
import app.billing.AppUtils

// The label arguments name the values for the caller's null checks.
fun iteratorChecked(source: Iterable<*>, sourceLabel: String, action: (Any?) -> Any?, actionLabel: String): Iterator<*> = source.iterator()

/**
 * Multiplies before the integer division, so the fraction is truncated after scaling: 7, 3, 2, 1
 * gives 21 / 2 = 10, plus 1 = 11. A divisor of 0 throws ArithmeticException.
 */
fun scaleOffset(value: Int, scale: Int, divisor: Int, offset: Int): Int = value * scale / divisor + offset

fun throwClassCast(g: Any?) {
    // Throws a ClassCastException with no message, whatever g holds.
    throw ClassCastException()
}

inline fun appendPair(builder: StringBuilder, first: Int?, separator: String, second: Int?, suffix: String) {
    // A null Int is appended as the text null: 3, ":", null, ")" gives "3:null)".
    builder.append(first).append(separator).append(second).append(suffix)
}

/**
 * The sum and product wrap around on Int overflow rather than failing.
 */
fun hashDouble(value: Double, seed: Int, factor: Int): Int = (value.hashCode() + seed) * factor

@Suppress("NOTHING_TO_INLINE") inline fun noOpVoid() {}

/**
 * The label is not used; the result is a random type-4 UUID in its 36-character text form.
 */
fun randomUuid(label: String): String = UUID.randomUUID().toString()

/**
 * The inflater comes from group's context. When attach is true and parent is non-null,
 * LayoutInflater returns parent rather than the inflated child.
 */
fun inflateView(group: ViewGroup, layoutRes: Int, parent: ViewGroup?, attach: Boolean): View =
    LayoutInflater.from(group.context).inflate(layoutRes, parent, attach)

fun noOp() {}

fun loadProviders(): Iterator<*> =
    try {
        // The list is empty, so the iterator has no elements.
        Arrays.asList<Any>().iterator()
    } catch (t: Throwable) {
        // Any failure is rethrown as ServiceConfigurationError, keeping the message and the cause.
        throw ServiceConfigurationError(t.message, t)
    }

inline fun appendToProvider(builder: StringBuilder, part1: String, part2: String, provider: OpenSSLProvider, key: String) {
    builder.append(part1).append(part2)
    // Stores the builder's whole content under key, including any text it held before this call.
    provider.put(key, builder.toString())
}

// Calls noImpl() and hands the exception back for the caller to throw.
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNREACHABLE_CODE")
fun noImplException(): RuntimeException {
    return UnsupportedOperationException()
}

/**
 * A key that is absent passes null to AppUtils.elementToString.
 */
fun getJsonString(json: JsonObject, key: String): String = AppUtils.elementToString(json.asJsonObject[key])

fun appendAndLog(builder: StringBuilder, text: String, newContent: String): StringBuilder {
    // The logged text is everything accumulated so far; the caller then continues with the
    // returned builder seeded with newContent, not the old one.
    builder.append(text)
    Logger.logError(builder.toString())
    return StringBuilder(newContent)
}

fun logBoolean(message: String, flag: Boolean) {
    Logger.logError(StringBuilder(message).append(flag).toString())
}

fun logWithTag(message: String, value: Int, tag: String) {
    // Logs at warning level under the caller's tag, not through Logger.
    android.util.Log.w(tag, StringBuilder(message).append(value).toString())
}

/**
 * Each call builds a new Gson with default settings.
 */
fun fromJson2(json: JsonObject, c: Class<*>): Any? = Gson().fromJson(json, c)

@Suppress("NOTHING_TO_INLINE") inline fun writeBoolean(parcel: Parcel, value: Int, flag: Boolean) {
    // Writes two ints, value first and then 1 or 0 for flag, so a reader must read them back in
    // that order.
    parcel.writeInt(value)
    parcel.writeInt(if (flag) 1 else 0)
}

/**
 * The char at index is boxed before it is handed to action; an index outside the sequence throws.
 */
fun invokeCharMap(sequence: CharSequence, index: Int, action: (Any?) -> Any?): Any? = action.invoke(sequence[index])

fun loadServices(): Iterator<*> =
    try {
        Arrays.asList<Any>().iterator()
    } catch (t: Throwable) {
        throw ServiceConfigurationError(t.message, t)
    }

fun appendListChar(builder: StringBuilder, items: List<*>, c: Char): String {
    // The list is appended through its toString form, for example [a, b], followed by c.
    builder.append(items).append(c)
    return builder.toString()
}

/**
 * Wrapping the exception in ParseError lets Volley deliver it to the request's error listener.
 */
@Suppress("NOTHING_TO_INLINE") inline fun parseErrorResponse(e: Exception): Response<*> = Response.error<Any>(ParseError(e))

fun logIntValue(message: String, value: Int) {
    Logger.logError(StringBuilder(message).append(value).toString())
}

fun appendIntAndLog(builder: StringBuilder, value: Int) {
    builder.append(value)
    Logger.logError(builder.toString())
}

/**
 * Returns a fresh empty builder for the caller's next message.
 */
fun putTwoAndReset(provider: OpenSSLProvider, key1: String, value1: String, key2: String, value2: String): StringBuilder {
    provider.put(key1, value1)
    provider.put(key2, value2)
    return StringBuilder()
}

/**
 * Throws NullPointerException when the item's list is null.
 */
fun getListItem(item: HomeRecyclerDetailItem, index: Int): Any? = item.getData().getList()!!.get(index)

/**
 * Int.hashCode is the value itself: 5, 2, 31 gives (5 + 2) * 31 = 217.
 */
@Suppress("NOTHING_TO_INLINE") inline fun hashInt(value: Int, seed: Int, factor: Int): Int = (value.hashCode() + seed) * factor

/**
 * Returns the builder's full accumulated text, not only what was appended here.
 */
fun appendIntChar(builder: StringBuilder, value: Int, c: Char): String {
    builder.append(value).append(c)
    return builder.toString()
}

/**
 * Uses String.hashCode, so equal strings always give equal results.
 */
fun hashString(s: String, seed: Int, factor: Int): Int = (s.hashCode() + seed) * factor

// Trims like java.lang.String.trim(): every char up to ' ' at both ends.
fun getTrimmedText(editText: ClearEditText): String = editText.text.toString().trim { it <= ' ' }

// Appends the value and the next label; callers chain it to build one log line.
fun append(builder: StringBuilder, value: Any?, label: String): StringBuilder = builder.append(value).append(label)

fun fromJson(json: JsonObject, c: Class<*>): Any? = Gson().fromJson(json, c)

fun fromJsonObject(json: JsonObject, c: Class<*>): Any? = Gson().fromJson(json, c)

fun logValue(message: String, value: Any?) {
    Logger.logError(StringBuilder(message).append(value).toString())
}

